/*
 * Holds one push message as read-only fields, built either from a string map of push data keys or
 * from a Parcel so it can be passed between Android components. The map constructor puts a default
 * in place of each missing key: empty text, a fixed fallback uri, false for flags and -1 for
 * sizes, so text fields built from a map are never null. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types, because a Parcel carries no
 * field names. CREATOR is the hook Android calls to rebuild instances from a Parcel.
 */
package com.altalix.whom.data.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class PushPacket implements Parcelable {
    public final String id;
    public final String title;
    public final String maxTitle;
    /**
     * Each size field holds -1 when its key is absent from the map, so callers can tell an unset
     * size from a real value.
     */
    public final int titleSize;
    public final int maxTitleSize;
    public final String subTitle;
    public final String maxSubTitle;
    public final String maxSubTitleMinor;
    public final int subTitleSize;
    public final int maxSubTitleSize;
    public final int maxSubTitleMinorSize;
    public final String dpLink;
    public final String expandedDpLink;
    public final String uri;
    public final boolean showWhenUserIsActive;
    public final boolean showForcefully;
    public final boolean isExpandable;
    public final boolean showStandardNotification;

    /**
     * A null value counts the same as a missing key. Flags go through Boolean.parseBoolean, so
     * "TRUE" gives true but "1" or "yes" gives false. Sizes go through Integer.parseInt, which
     * throws NumberFormatException on text that is not a number, and that aborts construction.
     */
    public PushPacket(Map<String, String> map) {
        if (map.get("id") != null) {
            this.id = map.get("id");
        } else {
            this.id = "";
        }
        if (map.get("title") != null) {
            this.title = map.get("title");
        } else {
            this.title = "";
        }
        if (map.get("sub_title") != null) {
            this.subTitle = map.get("sub_title");
        } else {
            this.subTitle = "";
        }
        if (map.get("dp_link") != null) {
            this.dpLink = map.get("dp_link");
        } else {
            this.dpLink = "";
        }
        if (map.get("expanded_dp_link") != null) {
            this.expandedDpLink = map.get("expanded_dp_link");
        } else {
            this.expandedDpLink = "";
        }
        if (map.get("uri") != null) {
            this.uri = map.get("uri");
        } else {
            // A missing "uri" gets this fixed fallback rather than an empty string, unlike every
            // other text field.
            this.uri = "boka://open";
        }

        if (map.get("max_title") != null) {
            this.maxTitle = map.get("max_title");
        } else {
            this.maxTitle = "";
        }

        if (map.get("max_sub_title") != null) {
            this.maxSubTitle = map.get("max_sub_title");
        } else {
            this.maxSubTitle = "";
        }

        if (map.get("max_sub_title_minor") != null) {
            this.maxSubTitleMinor = map.get("max_sub_title_minor");
        } else {
            this.maxSubTitleMinor = "";
        }

        if (map.get("show_when_user_is_active") != null) {
            this.showWhenUserIsActive = Boolean.parseBoolean(map.get("show_when_user_is_active"));
        } else {
            this.showWhenUserIsActive = false;
        }

        if (map.get("show_forcefully") != null) {
            this.showForcefully = Boolean.parseBoolean(map.get("show_forcefully"));
        } else {
            this.showForcefully = false;
        }

        if (map.get("is_expandable") != null) {
            this.isExpandable = Boolean.parseBoolean(map.get("is_expandable"));
        } else {
            this.isExpandable = false;
        }

        if (map.get("show_standard_notification") != null) {
            this.showStandardNotification = Boolean.parseBoolean(map.get("show_standard_notification"));
        } else {
            this.showStandardNotification = false;
        }

        // Example: a title_size of "18" gives 18, an absent key gives -1, and "" or "18sp" throws.
        if (map.get("title_size") != null) {
            this.titleSize = Integer.parseInt(map.get("title_size"));
        } else {
            this.titleSize = -1;
        }

        if (map.get("max_title_size") != null) {
            this.maxTitleSize = Integer.parseInt(map.get("max_title_size"));
        } else {
            this.maxTitleSize = -1;
        }

        if (map.get("sub_title_size") != null) {
            this.subTitleSize = Integer.parseInt(map.get("sub_title_size"));
        } else {
            this.subTitleSize = -1;
        }

        if (map.get("max_sub_title_size") != null) {
            this.maxSubTitleSize = Integer.parseInt(map.get("max_sub_title_size"));
        } else {
            this.maxSubTitleSize = -1;
        }

        if (map.get("max_sub_title_minor_size") != null) {
            this.maxSubTitleMinorSize = Integer.parseInt(map.get("max_sub_title_minor_size"));
        } else {
            this.maxSubTitleMinorSize = -1;
        }

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: strings and ints
     * interleaved, then four one-byte flags. Reordering either side shifts every later value.
     */
    public PushPacket(Parcel in) {
        id = in.readString();
        title = in.readString();
        maxTitle = in.readString();
        titleSize = in.readInt();
        maxTitleSize = in.readInt();
        subTitle = in.readString();
        maxSubTitle = in.readString();
        maxSubTitleMinor = in.readString();
        subTitleSize = in.readInt();
        maxSubTitleSize = in.readInt();
        maxSubTitleMinorSize = in.readInt();
        dpLink = in.readString();
        expandedDpLink = in.readString();
        uri = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        showWhenUserIsActive = in.readByte() != 0;
        showForcefully = in.readByte() != 0;
        isExpandable = in.readByte() != 0;
        showStandardNotification = in.readByte() != 0;

    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(maxTitle);
        dest.writeInt(titleSize);
        dest.writeInt(maxTitleSize);
        dest.writeString(subTitle);
        dest.writeString(maxSubTitle);
        dest.writeString(maxSubTitleMinor);
        dest.writeInt(subTitleSize);
        dest.writeInt(maxSubTitleSize);
        dest.writeInt(maxSubTitleMinorSize);
        dest.writeString(dpLink);
        dest.writeString(expandedDpLink);
        dest.writeString(uri);
        dest.writeByte((byte) (showWhenUserIsActive ? 1 : 0));
        dest.writeByte((byte) (showForcefully ? 1 : 0));
        dest.writeByte((byte) (isExpandable ? 1 : 0));
        dest.writeByte((byte) (showStandardNotification ? 1 : 0));

    }

    /**
     * Android calls createFromParcel when unparcelling this type, and newArray when it needs a
     * typed array of it.
     */
    public static final Creator<PushPacket> CREATOR = new Creator<PushPacket>() {
        @Override
        public PushPacket createFromParcel(Parcel in) {
            return new PushPacket(in);
        }

        @Override
        public PushPacket[] newArray(int size) {
            return new PushPacket[size];
        }
    };

}
