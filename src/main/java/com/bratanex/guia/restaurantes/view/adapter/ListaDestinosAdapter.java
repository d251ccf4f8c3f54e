/*
 * Binds an editable list of trip destinations to a RecyclerView. Each row is an autocomplete field
 * that locks once a place is chosen, and an empty PlanDestino stands for the blank row being typed
 * into. Choosing a suggestion, dragging a row or deleting a row changes the shared destination
 * list. Each of these then refreshes the "travel to" heading in the container, recomputes the
 * route distance when an origin is set, and asks the parent dialog to revalidate the trip. Two
 * flags shared by all rows hide the keyboard and absorb an extra delete for a short while after a
 * removal. setParentDialog must be called before any move or selection, because those paths call
 * the dialog without a null check.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;
import com.wdullaer.materialdatetimepicker.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class ListaDestinosAdapter extends RecyclerView.Adapter<ListaDestinosAdapter.ViewHolder> implements ItemTouchHelperAdapter {

	private final LayoutInflater mInflater;
	private final OnStartDragListener mDragStartListener;
	private final TextView mAddCityButton;
	private TextView mDistanceTextView;
	/**
	 * Holds the caller's list itself, so rows added or removed here also change the caller's list.
	 * Empty entries are placeholder rows.
	 */
	private ArrayList<PlanDestino> mDestinosList;
	private ConstraintLayout mContainer;
	/**
	 * Holds a custom heading, or "-" once the heading is generated from the last filled
	 * destination. It stays null until either happens.
	 */
	private String mTravelTo;

	private CreateEditTripDialog mParentDialog;
	/**
	 * Start point for the distance calculation; while it is null, moves and selections leave the
	 * distance text unchanged.
	 */
	private PlanDestino mOrigin;

	private Activity mActivity;

	private String mTripID;
	private boolean mIsEditing;
	/**
	 * True for 500 ms after a delete; a field that gains focus during that time hides the
	 * keyboard.
	 */
	private boolean mIsItemDeleted;
	/**
	 * Set by every delete so that the focus loss that follows it is absorbed instead of deleting a
	 * second row.
	 */
	private boolean mIsDeletedBecauseIsEmpty;


	public void setOrigen(PlanDestino p) {
		mOrigin = p;
	}
	public void setTitle(String s) {
		mTravelTo = s;
	}


	/**
	 * constructor
	 *
	 * @param context       activity
	 * @param list          destinations
	 * @param dragListener  listener
	 */
	public ListaDestinosAdapter(Activity context, ArrayList<PlanDestino> list, OnStartDragListener dragListener, TextView addCityButton, String tripId, ConstraintLayout parent, boolean isEditing) {
		mDestinosList = list;
		// Adds a blank row when editing a trip that has no ID yet, so there is a field to type
		// into.
		if(tripId == null && isEditing) {
			mDestinosList.add(new PlanDestino());
		}

		mDistanceTextView = parent.findViewById(R.id.distance);
		mAddCityButton = addCityButton;

		mInflater = LayoutInflater.from(context);
		mDragStartListener = dragListener;
		mActivity = context;
		mTripID = tripId;
		mContainer = parent;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LinearLayout v = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_autocomplete_list_close, parent, false);
		ViewHolder vh = new ViewHolder(v);

		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bind(position);
	}

	public void setParentDialog(CreateEditTripDialog parentDialog) {
		this.mParentDialog = parentDialog;
	}

	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {
		Collections.swap(mDestinosList, fromPosition, toPosition);
		mParentDialog.validateTrip();

		notifyItemMoved(fromPosition, toPosition);
		// Rebinds every row because each row's listeners captured their position at bind time and
		// would otherwise act on stale indexes.
		notifyItemRangeChanged(0, getItemCount());

		if(mOrigin != null) {
			MapboxUtils.getDistanceFromPlacesMemories(mOrigin, mDestinosList, ConstantsMeth.getMapboxToken(), mDistanceTextView);
		}

		// Si aún no existia la sección "Viaje a", se crea.
		if (mTravelTo == null || mTravelTo.equals("-")) {
			// Storing "-" marks the heading as generated, so later moves keep rebuilding it from
			// the last filled destination.
			TextView text = mContainer.findViewById(R.id.travel_to);
			String s = mActivity.getResources().getString(R.string.travel_to);

			text.setText(s + "  " + lastFilledDestino().getNombre());
			mTravelTo = "-";
		}

		return true;
	}

	@Override
	public void onItemDismiss(int position) {

	}

	/**
	 * Scans from the end and returns the last non-empty destination, or the last entry when all
	 * are empty. The list must hold at least one entry.
	 */
	private PlanDestino lastFilledDestino() {
		for (int i = mDestinosList.size() - 1; i >= 0; i--) {
			if (!mDestinosList.get(i).isEmpty()) {
				return mDestinosList.get(i);
			}
		}
		return mDestinosList.get(mDestinosList.size() - 1);
	}

	/**
	 * ViewHolder de cada destino de la lista
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		/**
		 * constructor
		 *
		 * @param itemView     item
		 */
		public ViewHolder(View itemView) { super(itemView);}

		/**
		 * bind
		 *
		 * @param position     posicion
		 */
		public void bind(final int position){
			PlanDestino item = mDestinosList.get(position);
			final AutoCompleteTextView aAutocomplete = itemView.findViewById(R.id.aAutocomplete);

			// Disabled by default; only a blank row is re-enabled below, so a chosen place cannot
			// be retyped.
			aAutocomplete.setEnabled(false);

			ImageView mDragIcon = itemView.findViewById(R.id.drag_icon);
			ImageView mCloseIcon = itemView.findViewById(R.id.close_icon);

			mDragIcon.setVisibility(View.VISIBLE);

			if(!item.isEmpty()) {
				aAutocomplete.setText(item.getNombre());
				aAutocomplete.setEnabled(false);
				mDragIcon.setVisibility(View.VISIBLE);
			} else {
				mDragIcon.setVisibility(View.GONE);

				aAutocomplete.setText("");
				aAutocomplete.setEnabled(true);
				// The suggestion adapter receives null instead of the blank placeholder for an
				// empty row.
				item = null;
			}

			// A blank last row disables the add button, so no further city can be added until this
			// row is filled.
			if(position == mDestinosList.size()-1 && (mDestinosList.isEmpty() || mDestinosList.get(mDestinosList.size()-1).isEmpty())) {
				mAddCityButton.setEnabled(false);
				mAddCityButton.setTextColor(mActivity.getResources().getColor(R.color.orange_a50));
			}

			aAutocomplete.setAdapter(new AutoCompleteAdapter(mActivity, item));

			// Si hay más de 3 destinos, el desplegable se desplaza hacia arriba.
			if(mDestinosList.size() > 3) {
				// Example: with 5 destinations the offset is -120 - 2 * 20 = -160 dp, which is
				// converted to pixels below.
				int yOffset = -120 - ((mDestinosList.size() - 3) * 20);

				aAutocomplete.setDropDownVerticalOffset(Utils.dpToPx(yOffset, mActivity.getResources()));
			}

			// Suggestions appear after 3 typed characters, the same length the focus listener uses
			// to treat a row as unfilled.
			aAutocomplete.setThreshold(3);

			aAutocomplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && mIsItemDeleted) {
					ViewUtil.hideKeyboard(v, true);
				}
				}
			});

			aAutocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
					ViewUtil.hideKeyboard(aAutocomplete, true);

					//Se elimina el placeHolder colocado al momento de crear el objeto
					mDestinosList.remove(position);
					notifyItemRemoved(position);

					// The chosen place takes the placeholder's index, so the row keeps its place
					// in the order.
					mDestinosList.add(position, ((AutoCompleteAdapter) aAutocomplete.getAdapter()).getSelectedObject());
					notifyItemInserted(position);

					if(mOrigin != null) {
						MapboxUtils.getDistanceFromPlacesMemories(mOrigin, mDestinosList, ConstantsMeth.getMapboxToken(), mDistanceTextView);
					}

					// Si aún no existia la sección "Viaje a", se crea.
					if (mTravelTo == null || mTravelTo.equals("-") || mTravelTo.equals(mActivity.getString(R.string.travel_to))) {
						TextView text = mContainer.findViewById(R.id.travel_to);
						String s = mActivity.getResources().getString(R.string.travel_to);

						// Uses the last list entry for the heading, which is the row just filled
						// when the selection happened in the last row.
						text.setText(s + "  " + mDestinosList.get(mDestinosList.size()-1).getNombre());
						mTravelTo = "-";
					}

					mParentDialog.validateTrip();

					// Re-enabled because this row is no longer blank.
					mAddCityButton.setEnabled(true);
					mAddCityButton.setTextColor(mActivity.getResources().getColor(R.color.orange));
				}
			});

			aAutocomplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus && mIsItemDeleted) {
						ViewUtil.hideKeyboard(v, true);
					}
					// Si oprime afuera del aAutocomplete
					if(!hasFocus && aAutocomplete.getText().length() < 3 && mDestinosList.size() > 1) {
						// The flag left by the previous delete is consumed once here, so focus
						// leaving a field as a side effect of that removal deletes nothing.
						if(!mIsDeletedBecauseIsEmpty) {
							deleteAutocomplete(aAutocomplete, position);
						} else {
							mIsDeletedBecauseIsEmpty = false;
						}
					}
				}
			});


			// Cuando clickea en la X
			mCloseIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteAutocomplete(aAutocomplete, position);
					mAddCityButton.setEnabled(true);
					mAddCityButton.setTextColor(mActivity.getResources().getColor(R.color.orange));
				}
			});

			mDragIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads the current entry at the captured position; blank rows, and a list
					// with a single row, never start a drag.
					if(!mDestinosList.get(position).isEmpty() && mDestinosList.size() > 1) {
						mDragStartListener.onStartDrag(ViewHolder.this);
					}
				}
			});
		}

		/**
		 * Removes the row at the given position and restores one blank row if the list becomes
		 * empty. It then updates the distance and heading, and delays the final validation by 500
		 * ms.
		 */
		private void deleteAutocomplete(final AutoCompleteTextView aAutocomplete, int position) {
			mIsItemDeleted = true;
			mIsDeletedBecauseIsEmpty = true;

			mDestinosList.remove(position);
			notifyItemRemoved(position);
			// Rebinds the rows after the removed one so their listeners pick up the shifted
			// positions.
			notifyItemRangeChanged(position, getItemCount());

			if(mDestinosList.isEmpty()) {
				// Keeps the list from ever having zero rows; the new blank row becomes the only
				// field.
				mDestinosList.add(new PlanDestino());
				notifyItemInserted(0);

				mDistanceTextView.setVisibility(View.GONE);

				// Si la lista queda vacía, se restablece el título "Viaje a".
				if (mTravelTo == null || mTravelTo.equals("-")) {
					TextView text = mContainer.findViewById(R.id.travel_to);
					text.setText(mActivity.getResources().getString(R.string.travel_to));
				}
			} else {
				// Si aún queda un destino en el animatedList.
				if(mOrigin != null) {
					mDistanceTextView.setVisibility(View.VISIBLE);
					MapboxUtils.getDistanceFromPlacesMemories(mOrigin, mDestinosList, ConstantsMeth.getMapboxToken(), mDistanceTextView);
				}

				// Si hay un título propio se muestra; si no, se usa el nombre del último elemento.
				if (mTravelTo != null && !mTravelTo.equals("-") || mDestinosList.isEmpty()) {
					// Reached when a custom heading exists; the isEmpty check cannot be true here,
					// because the empty case was handled above.
					TextView text = mContainer.findViewById(R.id.travel_to);
					text.setText(mTravelTo);
				} else {
					TextView text = mContainer.findViewById(R.id.travel_to);
					String s = mActivity.getResources().getString(R.string.travel_to);

					text.setText(s + "  " + lastFilledDestino().getNombre());
					mTravelTo = "-";
				}
			}

			// El delay cutre... perdón.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// After the delay, the trip is revalidated and keyboard hiding ends.
					mParentDialog.validateTrip();
					mIsItemDeleted = false;
					// The holder may have been removed, so its position can be NO_POSITION or past
					// the end; the field is re-enabled only when a blank row sits at that
					// position.
					int p = getAdapterPosition();
					if (p != RecyclerView.NO_POSITION && p < mDestinosList.size() && mDestinosList.get(p).isEmpty()) {
						aAutocomplete.setEnabled(true);
					}
				}
			}, 500);
		} // delete autocomplete

	} // ViewHolder

	@Override
	public int getItemCount() {
		// Counts placeholder rows as well as filled destinations.
		return mDestinosList.size();
	}

}
