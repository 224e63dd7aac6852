/*
 * Data-binding adapters for ViewGroup attributes that have no matching plain setter. The class
 * annotation maps three attributes straight to ViewGroup setters. The adapter methods take the
 * layout's listener objects, which implement the small interfaces declared here, and wrap them in
 * the single platform listener a ViewGroup accepts. Because requireAll is false, a layout may bind
 * any subset of an adapter's attributes, and the unbound ones arrive as null.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

@BindingMethods(value = {@BindingMethod(type = ViewGroup.class, attribute = "android:alwaysDrawnWithCache", method = "setAlwaysDrawnWithCacheEnabled"), @BindingMethod(type = ViewGroup.class, attribute = "android:animationCache", method = "setAnimationCacheEnabled"), @BindingMethod(type = ViewGroup.class, attribute = "android:splitMotionEvents", method = "setMotionEventSplittingEnabled")})
public class ViewBindingAdapters {

    // One-method interfaces let each layout attribute take its own expression. The adapter
    // forwards the parent and child views to them unchanged.
    public interface OnChildViewAddedListener {
        public void onChildViewAdded2(View arg2, View arg3);
    }

    public interface OnChildViewRemovedListener {
        public void onChildViewRemoved2(View arg2, View arg3);
    }

    // Each animation callback has its own interface, so start, end and repeat can be bound
    // independently.
    public interface OnAnimationStartListener {
        public void onAnimationStart2(Animation arg2);
    }

    public interface OnAnimationEndListener {
        public void onAnimationEnd2(Animation arg2);
    }

    public interface OnAnimationRepeatListener {
        public void onAnimationRepeat2(Animation arg2);
    }

    @BindingAdapter(value = "android:animateLayoutChanges")
    @TargetApi(value = 11)
    public static void setAnimateLayoutChanges(ViewGroup view, boolean enable) {
        // true installs a new default LayoutTransition and false removes it. The target API marks
        // the level at which LayoutTransition became available.
        if (enable) {
            view.setLayoutTransition(new LayoutTransition());
        } else {
            view.setLayoutTransition(null);
        }
    }

    @BindingAdapter(value = {"android:onChildViewAdded", "android:onChildViewRemoved"}, requireAll = false)
    public static void setChildViewListeners(final ViewGroup view,
                                             final OnChildViewAddedListener addedListener,
                                             final OnChildViewRemovedListener removedListener) {
        // With no listener bound, this removes any earlier hierarchy listener instead of leaving a
        // wrapper that does nothing.
        if (addedListener == null && removedListener == null) {
            view.setOnHierarchyChangeListener(null);
        } else {
            // A ViewGroup holds only one hierarchy listener, so both callbacks share this wrapper.
            // The wrapper checks each side for null because either may be unbound.
            view.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (addedListener != null) {
                        addedListener.onChildViewAdded2(parent, child);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (removedListener != null) {
                        removedListener.onChildViewRemoved2(parent, child);
                    }
                }
            });
        }
    }

    @BindingAdapter(value = {"android:onAnimationStart", "android:onAnimationEnd", "android:onAnimationRepeat"}, requireAll = false)
    public static void setAnimationListeners(ViewGroup view,
                                             final OnAnimationStartListener startListener,
                                             final OnAnimationEndListener endListener,
                                             final OnAnimationRepeatListener repeatListener) {
        // Same pattern as the child-view adapter: when nothing is bound, the layout animation
        // listener is cleared.
        if (startListener == null && endListener == null && repeatListener == null) {
            view.setLayoutAnimationListener(null);
        } else {
            // One AnimationListener fans out to whichever of the three callbacks were bound.
            view.setLayoutAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    if (startListener != null) {
                        startListener.onAnimationStart2(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (endListener != null) {
                        endListener.onAnimationEnd2(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (repeatListener != null) {
                        repeatListener.onAnimationRepeat2(animation);
                    }
                }
            });
        }
    }
}
