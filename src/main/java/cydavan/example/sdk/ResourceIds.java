package cydavan.example.sdk;

import strings.StringLookup;

/** Resource ids some screens look up by holder: filled from the app's R at class load. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class id {
        public static int tv_select_ok;
        public static int tv_select_cancel;

        static {
            StringLookup.fill(id.class, 0);
        }
    }

    public static final class layout {
        public static int layout_overlay_dialog_view;

        static {
            StringLookup.fill(layout.class, 0);
        }
    }

    public static final class style {
        public static int Dialog;

        static {
            StringLookup.fill(style.class, 0);
        }
    }
}
