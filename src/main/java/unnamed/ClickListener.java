/*
 * Turns a view click into a call on a shared handler, tagged with an id fixed when the listener is
 * made.
 */
package unnamed;

import android.view.View;

/**
 * A click listener that hands the click to a binding together with the id of the view it was
 * set on, so one handler serves several views.
 */
public class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The id passed is the one given at construction, not view.getId().
        handler.onClick(sourceId, view);
    }

    /**
     * Receives the clicks of the listeners made with it.
     */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
