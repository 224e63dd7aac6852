/*
 * Groups the action types that a ToolBar can show; the class itself cannot be instantiated.
 */
package com.quarolix.pn.views.appbar;

import android.view.View;

/**
 * The actions that a ToolBar shows at its right: a text or an image, and what a tap on it does.
 */
public final class TitleBar {

    private TitleBar() {
    }

    public abstract static class Action {
        public abstract void performAction(View view);
    }

    public abstract static class TextAction extends Action {
        /**
         * Package-private so that ToolBar's addAction can read it when it builds the view.
         */
        final String text;

        public TextAction(String text) {
            this.text = text;
        }
    }

    public abstract static class ImageAction extends Action {
        /**
         * A drawable resource id that addAction passes to setImageResource.
         */
        final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }
    }
}
