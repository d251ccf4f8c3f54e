package com.bratanex.guia.restaurantes.view.adapter;

/**
 * Photo viewer adapter of the trip photo grid. FotoGridDialogViewer only keeps a field of this
 * type and never creates or calls one; the photo pager actually used by the viewer is
 * view.home.myProfile.CustomPagerAdapter (through FullImageDialog).
 */
public class PhotoViewerAdapter {
}
