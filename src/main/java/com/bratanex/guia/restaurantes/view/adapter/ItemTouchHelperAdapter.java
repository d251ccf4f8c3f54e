/*
 * Callback contract for removing or reordering list rows by touch gestures.
 */
package com.bratanex.guia.restaurantes.view.adapter;

public interface ItemTouchHelperAdapter {

	void onItemDismiss(int position);

	boolean onItemMove(int fromPosition, int toPosition);
}
