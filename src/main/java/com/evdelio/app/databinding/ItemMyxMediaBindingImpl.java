/*
 * Binds one media video item from two variables, a click listener and a Video. Setters store the
 * value, set a dirty bit and request a rebind. executeBindings snapshots and clears the bits,
 * reads the title and the instructor's full name from the video while checking for nulls, and
 * passes them and the video to binding adapters for the four text and icon views. The listener
 * goes through one reused OnClickListenerImpl to both the card and the thumbnail, and bit 0x4 is a
 * full invalidation that runs both branches.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

/**
 * Binds one media video: the instructor's name, the video title, the type or category label and
 * its icon come from the video, and the card and thumbnail share one click listener.
 */
public class ItemMyxMediaBindingImpl extends ItemMyxMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are found by id only. Slots 1 to 6 are the views this binding updates.
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.levelDate, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemMyxMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, where 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyxMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the parent constructor's parameters, not in slot
        // order, so this list and sViewsWithIds must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.categoryName.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myxMediaVideo.setTag(null);
        this.title.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 masks, so the first pass binds the
                // listener and the video views even while both variables are still null.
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
        // The ids match the ones each setter passes to notifyPropertyChanged. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (133 == variableId) {
            setVideo((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: after only setListener, dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so the video
            // fields are not read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x2 fails the 0x5 mask, so a new video leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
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
            // The bits are read and cleared together under the lock, so a bit set by a setter
            // during the pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Stays null for a null listener, which then clears the click listener on both views.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        java.lang.String videoTitle = null;
        com.evdelio.model.output.Instructor videoInstructor = null;
        java.lang.String videoInstructorFullName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Reuses a single wrapper. setValue stores the listener and returns the wrapper
                // itself.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null video leaves videoTitle and videoInstructor null, and the full name stays
                // null after that. The views then get null values instead of the pass throwing a
                // NullPointerException.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.instructor
                    videoInstructor = video.getInstructor();
                }


                // The instructor is checked on its own, since a non-null video can still return a
                // null instructor.
                if (videoInstructor != null) {
                    // read video.instructor.fullName
                    videoInstructorFullName = videoInstructor.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // labelMyxMedia takes a non-null video, so a null one leaves the label as it is.
            if (video != null) {
                com.evdelio.app.util.BindingAdapters.labelMyxMedia(this.categoryName, video);
            }
            // A null title clears the description's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, videoTitle);
            // Unlike labelMyxMedia, showVideoIcon is called even when video is null.
            com.evdelio.ui.FilterBindingAdaptersKt.showVideoIcon(this.imageView, video);
            com.evdelio.app.util.BindingAdapters.setInstructorMyxMedia(this.title, videoInstructorFullName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.myxMediaVideo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // Both views get the same wrapper, or both get null.
            this.videoThumbnail.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Stored only from a non-null listener, since setValue is called only after that check.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener leaves the views with no listener instead of an
            // empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): video
        flag 2 (0x4L): null
    flag mapping end*/
    // end dirty flags
}
