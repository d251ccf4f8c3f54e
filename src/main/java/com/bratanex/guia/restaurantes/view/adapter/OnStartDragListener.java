/*
 * Callback asking the host to begin dragging a given row.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

	void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
