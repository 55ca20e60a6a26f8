/*
 * Fills the featured workout card from the bound Video and opens it on click. Three dirty bits,
 * guarded by the instance lock, record what changed: 0x1 the video, 0x2 the listener, and 0x4 a
 * full refresh requested by invalidateAll. executeBindings rereads the title and avatar only when
 * the video bit or the refresh bit is set. It attaches the click listener only on a full refresh,
 * and each click reads the listener and video afresh.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

/**
 * Shows the featured video's title, coach picture and type icon; a click on the card opens
 * the video through the listener.
 */
public class DashboardFeaturedWorkoutBindingImpl extends DashboardFeaturedWorkoutBinding implements com.evdelio.dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DashboardFeaturedWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the coach image, 2 the
        // title and 3 the icon. The super call therefore takes them in the order 1, 3, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardFeaturedWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coachImage.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evdelio.dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.featuredWorkout == variableId) {
            setFeaturedWorkout((com.evdelio.core.domain.model.Video) variable);
        }
        else if (BR.openVideoListener == variableId) {
            setOpenVideoListener((com.evdelio.dashboard.OpenVideoListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeaturedWorkout(@Nullable com.evdelio.core.domain.model.Video FeaturedWorkout) {
        this.mFeaturedWorkout = FeaturedWorkout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredWorkout);
        super.requestRebind();
    }
    @Override
    public void setOpenVideoListener(@Nullable com.evdelio.dashboard.OpenVideoListener OpenVideoListener) {
        this.mOpenVideoListener = OpenVideoListener;
        synchronized(this) {
            // Bit 0x2 never triggers a view update in executeBindings, because the click reads the
            // listener when it happens; the rebind request then only clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openVideoListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdelio.core.domain.model.Video featuredWorkout = mFeaturedWorkout;
        java.lang.String featuredWorkoutAvatarUrl = null;
        java.lang.String featuredWorkoutTitle = null;

        // Mask 0x5 is the video bit or the refresh bit. Example: after setFeaturedWorkout the
        // flags are 0x1. 0x1 & 0x5 is 1, so the title, avatar and icon are rebound, while 0x1 &
        // 0x4 is 0, so the listener stays as attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null video leaves both strings null, so the image and title adapters receive
                // null and setVideoIcon receives the null video.
                if (featuredWorkout != null) {
                    // read featuredWorkout.avatarUrl
                    featuredWorkoutAvatarUrl = featuredWorkout.getAvatarUrl();
                    // read featuredWorkout.title
                    featuredWorkoutTitle = featuredWorkout.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.evdelio.ui.GlideBindingAdaptersKt.roundedRectangleImage(this.coachImage, featuredWorkoutAvatarUrl, null);
            com.evdelio.ui.FilterBindingAdaptersKt.setVideoIcon(this.icon, featuredWorkout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, featuredWorkoutTitle);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first pass and on
        // each later full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // openVideoListener
        com.evdelio.dashboard.OpenVideoListener openVideoListener = mOpenVideoListener;
        // featuredWorkout
        com.evdelio.core.domain.model.Video featuredWorkout = mFeaturedWorkout;
        // openVideoListener != null
        boolean openVideoListenerJavaLangObjectNull = false;



        openVideoListenerJavaLangObjectNull = (openVideoListener) != (null);
        // Without a listener a click does nothing; with one, the video is passed as it is,
        // possibly null.
        if (openVideoListenerJavaLangObjectNull) {



            openVideoListener.openVideo(featuredWorkout);
        }
    }
    /* flag mapping
        flag 0 (0x1L): featuredWorkout
        flag 1 (0x2L): openVideoListener
        flag 2 (0x4L): null
    flag mapping end*/
}
