// Stand-in for RealmRecyclerViewAdapter of Realm's android-adapters library: a RecyclerView adapter
// over an OrderedRealmCollection. With autoUpdate it refreshes its views after each commit to the
// store while it is attached to a RecyclerView.
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean autoUpdate;
    @Nullable
    private final OrderedRealmCollection<T> adapterData;
    private final Runnable onCommit = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    /** updateOnModification has no effect here: every commit refreshes the views. */
    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate,
                                    boolean updateOnModification) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RealmStore store = RealmStore.current;
        if (autoUpdate && store != null) {
            store.commitListeners.add(onCommit);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RealmStore store = RealmStore.current;
        if (store != null) {
            store.commitListeners.remove(onCommit);
        }
    }

    @Override
    public int getItemCount() {
        // As Realm's: nothing once the data is no longer valid (a list whose object was deleted).
        return adapterData == null || !adapterData.isValid() ? 0 : adapterData.size();
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }
}
