package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f030067;
    public static final int cardCornerRadius = 0x7f030068;
    public static final int cardElevation = 0x7f030069;
    public static final int cardMaxElevation = 0x7f03006a;
    public static final int cardPreventCornerOverlap = 0x7f03006b;
    public static final int cardUseCompatPadding = 0x7f03006c;
    public static final int cardViewStyle = 0x7f03006d;
    public static final int contentPadding = 0x7f0300c0;
    public static final int contentPaddingBottom = 0x7f0300c1;
    public static final int contentPaddingLeft = 0x7f0300c2;
    public static final int contentPaddingRight = 0x7f0300c3;
    public static final int contentPaddingTop = 0x7f0300c4;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f05003d;
    public static final int cardview_light_background = 0x7f05003e;
    public static final int cardview_shadow_end_color = 0x7f05003f;
    public static final int cardview_shadow_start_color = 0x7f050040;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060057;
    public static final int cardview_default_elevation = 0x7f060058;
    public static final int cardview_default_radius = 0x7f060059;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f110017;
    public static final int CardView = 0x7f1100d0;
    public static final int CardView_Dark = 0x7f1100d1;
    public static final int CardView_Light = 0x7f1100d2;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;
    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f030067,
        0x7f030068, 0x7f030069, 0x7f03006a, 0x7f03006b, 0x7f03006c, 0x7f0300c0, 
        0x7f0300c1, 0x7f0300c2, 0x7f0300c3, 0x7f0300c4 };

    private styleable() {}
  }
}
