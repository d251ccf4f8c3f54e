/*
 * Hooks that let a row react when touch selection starts or ends.
 */
package com.bratanex.guia.restaurantes.view.adapter;

public interface ItemTouchHelperViewHolder {

	void onItemSelected();

	void onItemClear();
}
