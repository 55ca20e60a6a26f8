/*
 * Maps the inflated settings tutorial view tree into a slot array and keeps a bit mask of the
 * inputs that changed. On each binding pass it pushes the video's duration and the click listener
 * into the included tutorial video binding. Setters set a dirty bit and request a rebind;
 * executeBindings later reads and clears the mask under the object lock and runs only the updates
 * the set bits select. Changes reported by the included binding arrive through onFieldChange and
 * also mark the mask dirty. Every pass ends by executing the included binding's own pending work.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class SettingsTutorialFragmentBindingImpl extends SettingsTutorialFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 is the included tutorial_video_component layout
        // placed under the root, and 2 to 11 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tutorial_video_component"},
            new int[] {1},
            new int[] {R.layout.tutorial_video_component});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.txt_profile_initials, 3);
        sViewsWithIds.put(R.id.iv_master, 4);
        sViewsWithIds.put(R.id.btn_edit_photo, 5);
        sViewsWithIds.put(R.id.lblTutorials, 6);
        sViewsWithIds.put(R.id.connectionsTitle, 7);
        sViewsWithIds.put(R.id.rvTutorials, 8);
        sViewsWithIds.put(R.id.video_top, 9);
        sViewsWithIds.put(R.id.video_bottom, 10);
        sViewsWithIds.put(R.id.half_guideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsTutorialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-entry array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsTutorialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; that single observed field is the included binding,
        // which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evdelio.app.databinding.TutorialVideoComponentBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass writes every value even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits used across this class are 0x1 for an included-binding change, 0x2 for
                // video, 0x4 for listener and 0x8 for full refresh. Replacing the mask is enough,
                // because 0x8 alone selects every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so a full refresh also rewrites its views.
        tutorialVideoComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings
        // flushes it.
        if (tutorialVideoComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id not matched here the method returns false, meaning the layout has no such
        // variable. A value of the wrong type throws ClassCastException.
        if (133 == variableId) {
            setVideo((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Setting bit 0x2 alone selects only the duration update. For example, a mask of 0x2
            // gives 0x2 & 0xa = 0x2 but 0x2 & 0xc = 0, so the listener is not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        tutorialVideoComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialVideoComponent((com.evdelio.app.databinding.TutorialVideoComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialVideoComponent(com.evdelio.app.databinding.TutorialVideoComponentBinding TutorialVideoComponent, int fieldId) {
        // Only fieldId 0 dirties this binding; any other id returns false and changes nothing. Bit
        // 0x1 matches neither mask in executeBindings, so its effect is to make a pass pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running at the same time
            // sets its bit on the cleared mask and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer videoDurationSeconds = null;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        android.view.View.OnClickListener listener = mListener;

        // 0xa combines video (0x2) and full refresh (0x8). If video is null, the duration stays
        // null and null is still passed on below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (video != null) {
                    // read video.durationSeconds
                    videoDurationSeconds = video.getDurationSeconds();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tutorialVideoComponent.setDurationSeconds(videoDurationSeconds);
        }
        // 0xc combines listener (0x4) and full refresh (0x8). A null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tutorialVideoComponent.setListener(listener);
        }
        // Runs the included binding's pending updates now, in this pass, so its views reflect the
        // values just pushed into it.
        executeBindingsOn(tutorialVideoComponent);
    }
}
