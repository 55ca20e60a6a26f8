/*
 * Binds one tutorial list item. Its setters store a listener, an assessment flag and a
 * TutorialInfo, each marking one bit in mDirtyFlags, and executeBindings refreshes only the view
 * groups whose bits are set. Bit 0x1 is the listener, 0x2 the assessment flag, 0x4 the tutorial,
 * and 0x8 a full invalidation, so the masks 0x9, 0xa and 0xc select listener, colour and text
 * work. The assessment flag sets text colours, icon tint and card background, the tutorial fills
 * the description and title texts, and clicks go through one reused OnClickListenerImpl.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evdelio.app.R;

public class ItemTutorialVideosNewBindingImpl extends ItemTutorialVideosNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // barrier and hr_line are found by id and take slots 8 and 9, after the tagged views in
        // slots 0 to 7; executeBindings never updates either.
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.hr_line, 9);
    }
    // views
    @NonNull
    private final com.evdelio.app.view.custom.TouchableView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerImpl;

    public ItemTutorialVideosNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, are collected from the inflated hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTutorialVideosNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to. Arguments follow the
        // base constructor's parameter order: for example, description is read from slot 4 and
        // hrLine from slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.categoryName.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.evdelio.app.view.custom.TouchableView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.suggestedVideo.setTag(null);
        this.title.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        // Comes last, so the first full bind is requested only once every view field is set.
        invalidateAll();
    }

    /**
     * Setting 0x8 alone refreshes everything, since each of the masks 0x9, 0xa and 0xc contains
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 65 goes to setListener, 47 to setIsAssessment and 131 to setTutorialInfo; any other id
     * returns false with no change. A wrong type throws ClassCastException, and a null value for
     * id 47 throws NullPointerException when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setIsAssessment((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setTutorialInfo((com.evdelio.model.output.TutorialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks its bit under the lock, notifies observers, then requests a rebind,
     * so executeBindings sees the new value.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsAssessment(boolean IsAssessment) {
        this.mIsAssessment = IsAssessment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTutorialInfo(@Nullable com.evdelio.model.output.TutorialInfo TutorialInfo) {
        this.mTutorialInfo = TutorialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter called while binding is kept for the
     * next pass. Example: after only setTutorialInfo, dirtyFlags is 0x4. Then 0x4 & 0x9 and 0x4 &
     * 0xa are 0, while 0x4 & 0xc is 0x4, so only the description and title texts are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdelio.model.output.Instructor tutorialInfoInstructor = null;
        java.lang.String tutorialInfoTitle = null;
        java.lang.String tutorialInfoInstructorFullName = null;
        android.view.View.OnClickListener listener = mListener;
        boolean isAssessment = mIsAssessment;
        com.evdelio.model.output.TutorialInfo tutorialInfo = mTutorialInfo;
        int isAssessmentTitleColor = 0;
        android.graphics.drawable.Drawable isAssessmentMboundView3Background = null;
        int isAssessmentCategoryNameColor = 0;
        int isAssessmentImageViewTint = 0;
        int isAssessmentDescriptionColor = 0;
        android.view.View.OnClickListener listenerOnClick = null;

        // Here the listener group runs on bit 0x1. A null listener leaves listenerOnClick null,
        // which clears the click handlers on both views.
        if ((dirtyFlags & 0x9L) != 0) {

                if (listener != null) {
                    // read listener::onClick, reusing one wrapper instance
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    listenerOnClick = mListenerImpl.setValue(listener);
                }
        }
        // White for every element when isAssessment is true. Otherwise categoryName uses
        // white_design_icon, the icon tint wood_icon, description wood_title and title
        // wood_content. The background goes from button_blue to gradient_transparent_blue.
        if ((dirtyFlags & 0xaL) != 0) {

                if (isAssessment) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_content
                isAssessmentTitleColor = getColorFromResource(title, isAssessment ? R.color.white : R.color.wood_content);


                // read isAssessment ? @drawable/button_blue : @drawable/gradient_transparent_blue
                isAssessmentMboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), isAssessment ? R.drawable.button_blue : R.drawable.gradient_transparent_blue);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.white_design_icon
                isAssessmentCategoryNameColor = getColorFromResource(categoryName, isAssessment ? R.color.white : R.color.white_design_icon);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_icon
                isAssessmentImageViewTint = getColorFromResource(imageView, isAssessment ? R.color.white : R.color.wood_icon);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_title
                isAssessmentDescriptionColor = getColorFromResource(description, isAssessment ? R.color.white : R.color.wood_title);
        }


        // A null TutorialInfo or instructor leaves the texts null, and setText then receives null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (tutorialInfo != null) {
                    // read tutorialInfo.instructor
                    tutorialInfoInstructor = tutorialInfo.getInstructor();
                    // read tutorialInfo.title
                    tutorialInfoTitle = tutorialInfo.getTitle();
                }


                if (tutorialInfoInstructor != null) {
                    // read tutorialInfo.instructor.fullName
                    tutorialInfoInstructorFullName = tutorialInfoInstructor.getFullName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.categoryName.setTextColor(isAssessmentCategoryNameColor);
            this.description.setTextColor(isAssessmentDescriptionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, isAssessmentMboundView3Background);
            this.title.setTextColor(isAssessmentTitleColor);
            // ImageView.setImageTintList exists only from API 21, so older devices keep the
            // untinted icon.
            if(getBuildSdkInt() >= 21) {

                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isAssessmentImageViewTint));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The description view shows the tutorial title and the title view shows the
            // instructor's name. categoryName and imageView only get colours here, never content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, tutorialInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tutorialInfoInstructorFullName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.suggestedVideo.setOnClickListener(listenerOnClick);
            this.videoThumbnail.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller clear the listener instead of
            // installing a wrapper with nothing to forward to.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
