/*
 * Fills the tutorial preview dialog from a VideoInfo.Video and a click listener, and passes both
 * on to the included tutorial_video_component binding. setVideo sets bit 0x2, setListener sets
 * 0x4, a change reported by the included binding sets 0x1, and invalidateAll sets 0x8.
 * executeBindings reads the title, description, instructor name and duration under mask 0xa, and
 * wires the listener under mask 0xc. Every pass ends by running the included binding's own pending
 * bindings, so the player updates in the same pass.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdelio.app.R;

/**
 * Binds the video's texts and the click listener of tutorial_preview_dialog, as
 * TutorialPreviewFragmentBindingImpl does for the full-screen layout; the listener also goes on
 * the background (bg_player) and on the buttons of the included player.
 */
public class TutorialPreviewDialogBindingImpl extends TutorialPreviewDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Slot 2 holds the include of tutorial_video_component, whose binding goes
        // into slot 6. The blur layout and the header are found by id into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"tutorial_video_component"},
            new int[] {6},
            new int[] {R.layout.tutorial_video_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurLayout, 7);
        sViewsWithIds.put(R.id.header, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public TutorialPreviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indices 0 to 8, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TutorialPreviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included binding; onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (io.alterac.blurkit.BlurLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdelio.app.databinding.TutorialVideoComponentBinding) bindings[6]
            );
        this.backButton.setTag(null);
        this.bgPlayer.setTag(null);
        this.description.setTag(null);
        this.instructor.setTag(null);
        // Slot 2 is the ConstraintLayout that holds the include; it is kept only so its tag can be
        // cleared.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the player.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (tutorialVideoComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 133 selects setVideo and id 65 selects setListener; any other id returns false. A
        // value of the wrong type throws ClassCastException.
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

    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so the texts and the duration are rebound and the
            // listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 lies only in mask 0xc, so only the listener wiring is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        tutorialVideoComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialVideoComponent((com.evdelio.app.databinding.TutorialVideoComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialVideoComponent(com.evdelio.app.databinding.TutorialVideoComponentBinding TutorialVideoComponent, int fieldId) {
        // Only field id 0 counts as a change. It sets 0x1, which lies in neither mask, so no view
        // here is rebound, but the pass still runs executeBindingsOn for the player.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        com.evdelio.model.output.Instructor videoInstructor = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String videoTitle = null;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        java.lang.Integer videoDurationSeconds = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String videoInstructorFullName = null;

        // All values start as null, so a null video clears the three texts and gives the player a
        // null duration.
        if ((dirtyFlags & 0xaL) != 0) {



                if (video != null) {
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.instructor
                    videoInstructor = video.getInstructor();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.durationSeconds
                    videoDurationSeconds = video.getDurationSeconds();
                }


                // Checked separately, so a video with no instructor still shows its other texts
                // and leaves the instructor text empty.
                if (videoInstructor != null) {
                    // read video.instructor.fullName
                    videoInstructorFullName = videoInstructor.getFullName();
                }
        }
        // Example: setListener(l) sets 0x4. Since 0x4 & 0xc is nonzero, backButton, bgPlayer and
        // the player get the listener. Since 0x4 & 0xa is zero, the texts keep their values.
        if ((dirtyFlags & 0xcL) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.backButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // bgPlayer is the root view (slot 0), so the root also gets the listener.
            this.bgPlayer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The player receives the raw listener, not the wrapper, and applies it in its own
            // binding.
            this.tutorialVideoComponent.setListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, videoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructor, videoInstructorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
            // The duration stays an Integer and may be null when there is no video.
            this.tutorialVideoComponent.setDurationSeconds(videoDurationSeconds);
        }
        // Runs after this binding's own views are set, so the player applies the listener and
        // duration it was just given.
        executeBindingsOn(tutorialVideoComponent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the views get no handler; otherwise the same
         * wrapper is reused.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the last listener passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialVideoComponent
        flag 1 (0x2L): video
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
