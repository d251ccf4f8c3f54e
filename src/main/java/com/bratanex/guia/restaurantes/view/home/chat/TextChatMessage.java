/*
 * Text chat message carrying text, type and action, plus coordinates, province, locality and
 * entity; the short constructor leaves those last four null, so their getters return null for such
 * messages.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

public class TextChatMessage extends SimpleChatMessage {
    private final String mText;
    private final String mType;
    private final String mAction;
    private final String mCoords;
    private final String mProvince;
    private final String mLocality;
    private final String mEntity;

    public String getEntity() {
        return mEntity;
    }

    /**
     * This constructor takes type before action, while the longer one takes action before type;
     * both are Strings, so mixing up the two orders compiles and silently swaps the values.
     */
    public TextChatMessage(final long id, final boolean me, final String text,
                    final String type, final String action) {
        super(id, me);
        this.mText = text;
        this.mType = type;
        this.mAction = action;
        this.mCoords = null;
        this.mProvince = null;
        this.mLocality = null;
        this.mEntity = null;
    }

    /**
     * Fills every field; pass null for any of coords, province, locality or entity that does not
     * apply.
     */
    public TextChatMessage(final long id, final boolean me, final String text, final String action, final String type,final String coords,
                           final String province,final String locality,final String entity) {
        super(id, me);
        this.mText = text;
        this.mAction = action;
        this.mType = type;
        this.mCoords = coords;
        this.mProvince = province;
        this.mLocality = locality;
        this.mEntity = entity;
    }

    public String getText() {
        return mText;
    }

    public String getAction() {
        return mAction;
    }

    public String getType() {
        return mType;
    }

    public String getCoords() {
        return mCoords;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getLocality() {
        return mLocality;
    }
}
