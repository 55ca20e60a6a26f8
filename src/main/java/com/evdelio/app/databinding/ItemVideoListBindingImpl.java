/*
 * Keeps one Video in mVideo and writes its title into the unnamed TextView at binding slot 1.
 * setVideo, or setVariable with the video id, stores the value, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object's lock, and
 * writes the text only when a bit in 0x3 is set. The phase, progress container, progress bar and
 * timer views are only found by id and passed to the superclass; this class never changes them.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binds a row of the player's video list: the video's title goes to the tagged title view. Bit
 * 0x1 marks a video change and 0x2 a full rebind.
 */
public class ItemVideoListBindingImpl extends ItemVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings fills slots 2 to 5.
        // Slots 0 and 1 are the root and the title view, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phase, 2);
        sViewsWithIds.put(R.id.video_progress_container, 3);
        sViewsWithIds.put(R.id.video_progress, 4);
        sViewsWithIds.put(R.id.video_timer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 5, which covers the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view has been found. For the root, setRootTag then attaches
        // this binding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the all-ones start value with the
                // single full-rebind bit, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the only id this binding accepts, for the video. Any other id is reported as not
        // set. A value that is not a Video throws ClassCastException.
        if (133 == variableId) {
            setVideo((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass stays marked for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row can fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A setter called after this
            // sees flags of 0 and marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;

        // A null video sets the title to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. So the
                // title is written even though setVideo was never called.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
