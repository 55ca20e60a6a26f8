/*
 * Applies the video and listener to the tutorial preview views and forwards parts of both into the
 * included video component binding. Each setter stores its value, sets its dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears all bits at once,
 * reads the video's fields null-safely and writes only the views whose bits are set. The child
 * binding is invalidated, given the lifecycle owner and executed together with this one, and one
 * reusable click wrapper forwards clicks to the current listener.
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

public class TutorialPreviewFragmentBindingImpl extends TutorialPreviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots; slot 2, the inner ConstraintLayout, holds the tutorial_video_component
        // include, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"tutorial_video_component"},
            new int[] {6},
            new int[] {R.layout.tutorial_video_component});
        // The workout layout is found by its id instead of a binding tag and lands in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public TutorialPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TutorialPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; field id 0 is the included component, as onFieldChange
        // handles it. The slot indices cast here must match the static tables above.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdelio.app.databinding.TutorialVideoComponentBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the view tags that mapBindings read to place the views.
        this.backButton.setTag(null);
        this.description.setTag(null);
        this.instructor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only the 0x8 bit is enough, because both masks tested in
                // executeBindings (0xa and 0xc) include 0x8, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so a full refresh reaches its views.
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
        if (tutorialVideoComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id it does not handle, so callers can tell the variable is not
        // part of this layout.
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

    /**
     * Views are not touched here; the 0x2 bit makes the next executeBindings reread every
     * video-driven text and the duration.
     */
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * The 0x4 bit refreshes the back button and the child's listener on the next pass.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 of the included binding sets bit 0x1; other field ids return false and
        // leave the flags unchanged.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets its bit for the next pass instead of having it lost.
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

        // Example: after setVideo alone the flags are 0x2, and 0x2 & 0xa is non-zero, so this
        // block runs while the 0xc block does not.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null video every value stays null, so the three texts are set to null and
                // a null duration goes to the child.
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


                // A video without an instructor leaves the instructor text null rather than
                // throwing.
                if (videoInstructor != null) {
                    // read video.instructor.fullName
                    videoInstructorFullName = videoInstructor.getFullName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null listener leaves the local null, so the back button's listener is cleared;
                // otherwise the single wrapper, created on first use, is pointed at the new
                // listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.backButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The child receives the raw listener and wraps it itself for its own buttons.
            this.tutorialVideoComponent.setListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, videoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructor, videoInstructorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
            this.tutorialVideoComponent.setDurationSeconds(videoDurationSeconds);
        }
        // Runs the child's pending bindings in this same pass, so the duration and listener set
        // above reach its views now.
        executeBindingsOn(tutorialVideoComponent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller install no listener instead of a wrapper
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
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
        flag 0 (0x1L): tutorialVideoComponent
        flag 1 (0x2L): video
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
