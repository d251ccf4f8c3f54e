/*
 * Flattens a list of sections into one RecyclerView, where each section with a title adds a header
 * row before its items. Each adapter position is turned into a (section, index within section)
 * pair by walking the sections in order; index 0 is the header when the section has a title.
 * Header rows are created and bound here, while subclasses create and bind item rows, read the
 * pair from the row's tag and fetch the item with getItemAt. View types double as layout resource
 * ids, because onCreateViewHolder inflates the view type directly.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;

import java.util.List;

public abstract class SectionedAdapter<T> extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    private final List<Section<T>> mData;
    private final int mHeaderLayoutResource;
    private static boolean mSectionVisibility;
    private final int mTitleIdResource;

    public SectionedAdapter(final List<Section<T>> data,
                            final int headerLayoutResource, final int titleIdResource) {
        mData = data;
        mHeaderLayoutResource = headerLayoutResource;
        mTitleIdResource = titleIdResource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        // A subclass view type equal to the header layout id would get a header holder, so item
        // view types must differ from it.
        if (viewType == mHeaderLayoutResource) {
            return new HeaderViewHolder(view, mTitleIdResource);
        } else {
            return onCreateItemViewHolder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SectionedItemIndex index = positionToSectionedItemIndex(position);
        final Section<T> section = mData.get(index.mSection);
        // Index 0 of a titled section is its header row; in an untitled section, index 0 is an
        // ordinary item.
        if (section.getTitle() != null && index.mItem == 0) {

            ((HeaderViewHolder) holder).mTitleTextView.setText(section.getTitle());
        } else {
            // The tag carries the position pair so subclasses can call getItemAt without
            // recomputing it.
            holder.itemView.setTag(index);
            onBindItemViewHolder(holder);
        }
    }

    @Override
    public int getItemCount() {
        // Sums the item counts plus one per titled section: a titled section with 2 items and an
        // untitled one with 3 give 3 + 3 = 6.
        int count = 0;
        for (Section<T> section : mData) {
            count += section.getItems().size();
            if (section.getTitle() != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        final SectionedItemIndex index = positionToSectionedItemIndex(position);
        final Section<T> section = mData.get(index.mSection);
        if (section.getTitle() != null && index.mItem == 0) {
            return mHeaderLayoutResource;
        } else {
            return getItemViewType(index);
        }
    }

    protected abstract int getItemViewType(final SectionedItemIndex index);

    protected abstract void onBindItemViewHolder(final RecyclerView.ViewHolder holder);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(View view,
                                                                      int viewType);

    protected T getItemAt(final SectionedItemIndex index) {
        final Section<T> data = mData.get(index.mSection);
        // Removes the header offset: in a titled section with 2 items, index 2 maps to
        // items.get(1).
        return data.mItems.get(index.mItem - (data.getTitle() != null ? 1 : 0));
    }

    /**
     * For the sections above, position 4 is past the first section's 3 rows, so it becomes 1 in
     * the second section, giving (1, 1), item 1 of the untitled list. A position at or beyond the
     * total throws, and the message shows the value left after every section was subtracted.
     */
    private SectionedItemIndex positionToSectionedItemIndex(int position) {
        int section = 0;
        for (Section<T> sectionData : mData) {
            final int i = sectionData.getItems().size() + (sectionData.getTitle() != null ?
                    1 : 0);
            if (position < i) {
                return new SectionedItemIndex(section, position);
            }
            position = position - i;
            section++;
        }
        throw new RuntimeException("Invalid position " + position);
    }

    public static class Section<T> {
        private final String mTitle;
        private final List<T> mItems;

        public Section(final String title, final List<T> items) {
            mTitle = title;
            mItems = items;
        }

        public String getTitle() {
            return mTitle;
        }

        public List<T> getItems() {
            return mItems;
        }
    }

    protected static class SectionedItemIndex {
        final int mSection;
        final int mItem;

        SectionedItemIndex(final int section, final int item) {
            mSection = section;
            mItem = item;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitleTextView;
        HeaderViewHolder(final View itemView, final int titleIdResource) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("***", "Click on section: VISIBILITY:" + mSectionVisibility);
                }
            });
            mTitleTextView = (TextView) itemView.findViewById(titleIdResource);
        }
    }

}
