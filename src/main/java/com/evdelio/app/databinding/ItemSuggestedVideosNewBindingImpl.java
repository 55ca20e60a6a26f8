/*
 * Binds one suggested-video list item: it holds a video, a click listener and an assessment flag,
 * and pushes them into the item's views. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * view groups whose bits are set. Bit 0x1 is the video, 0x2 the listener, 0x4 the assessment flag,
 * and 0x8, set by invalidateAll, forces every group. The assessment flag picks the colour scheme
 * and card background, the video fills the texts and icons, and the listener is wrapped in one
 * reusable OnClickListenerImpl.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evdelio.app.R;

public class ItemSuggestedVideosNewBindingImpl extends ItemSuggestedVideosNewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each paired with the slot it takes in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // barrier, linearLayout and levelDate take slots 10 to 12, after the tagged views in slots
        // 0 to 9; executeBindings never updates any of them.
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.levelDate, 12);
    }
    // views
    @NonNull
    private final com.evdelio.app.view.custom.TouchableView mboundView0;
    /**
     * The root item view (slot 0) and the inner layout (slot 3) are kept privately; only
     * mboundView3 is changed, when the assessment flag swaps its background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerImpl;

    /**
     * Collects the 13 view slots, indexes 0 to 12, from the inflated hierarchy and passes them to
     * the private constructor.
     */
    public ItemSuggestedVideosNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSuggestedVideosNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; with none, onFieldChange never has a change to
        // react to and just returns false. Arguments follow the superclass constructor's parameter
        // order, not slot order: for example, categoryName is read from slot 7 and suggestedVideo
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag on each bound view once mapping has located it.
        this.categoryName.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.difficulty.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.evdelio.app.view.custom.TouchableView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.suggestedVideo.setTag(null);
        this.title.setTag(null);
        this.videoThumbnail.setTag(null);
        // setRootTag links the root view to this binding instance.
        setRootTag(root);
        // Runs last, so the first full bind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them in. 0x8 alone is enough, because each of the masks
     * 0x9, 0xa and 0xc tested in executeBindings includes it, so every view group gets refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet
     * consumed.
     */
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
     * Routes a variable by id: 135 goes to setVideoOnDemand, 65 to setListener and 47 to
     * setIsAssessment. Any other id changes nothing and returns false. The value is cast to the
     * setter's type, so a wrong type throws ClassCastException. For id 47, a null value throws
     * NullPointerException when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setVideoOnDemand((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setIsAssessment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, mark its bit under the lock, notify
     * observers of the variable id, then request a rebind. This way the new value is already in
     * place when executeBindings reads it.
     */
    @Override
    public void setVideoOnDemand(@Nullable com.evdelio.model.output.VideoInfo.Video VideoOnDemand) {
        this.mVideoOnDemand = VideoOnDemand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsAssessment(boolean IsAssessment) {
        this.mIsAssessment = IsAssessment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the bits inside the lock, so a setter called while binding marks a fresh
     * bit for the next pass instead of being lost. Example: after only setListener, dirtyFlags is
     * 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are 0, while 0x2 & 0xa is 0x2, so only the click listeners
     * are reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdelio.model.output.VideoInfo.Video videoOnDemand = mVideoOnDemand;
        java.lang.String videoOndemandTitle = null;
        com.evdelio.model.output.Instructor videoOnDemandInstructor = null;
        java.lang.String videoOndemandInstructorFullName = null;
        com.evdelio.model.output.FilterOptions.Level videoOndemandLevel = null;
        android.view.View.OnClickListener listener = mListener;
        boolean isAssessment = mIsAssessment;
        java.lang.String videoOndemandPublishedAt = null;
        int isAssessmentTitleColor = 0;
        int isAssessmentImageViewTint = 0;
        android.graphics.drawable.Drawable isAssessmentMboundView3Background = null;
        int isAssessmentCategoryNameColor = 0;
        int isAssessmentDateColor = 0;
        int isAssessmentDifficultyColor = 0;
        int isAssessmentDescriptionColor = 0;
        android.view.View.OnClickListener listenerOnClick = null;

        // Video group, run for bit 0x1 or 0x8. A null video leaves title, level, date and
        // instructor null, and a null instructor leaves the full name null; the adapters below
        // then receive those nulls.
        if ((dirtyFlags & 0x9L) != 0) {



                if (videoOnDemand != null) {
                    // read videoOnDemand.title
                    videoOndemandTitle = videoOnDemand.getTitle();
                    // read videoOnDemand.instructor
                    videoOnDemandInstructor = videoOnDemand.getInstructor();
                    // read videoOnDemand.level
                    videoOndemandLevel = videoOnDemand.getLevel();
                    // read videoOnDemand.publishedAt
                    videoOndemandPublishedAt = videoOnDemand.getPublishedAt();
                }


                if (videoOnDemandInstructor != null) {
                    // read videoOnDemand.instructor.fullName
                    videoOndemandInstructorFullName = videoOnDemandInstructor.getFullName();
                }
        }
        // Listener group. When the listener is null, listenerOnClick stays null, so both clickable
        // views have their handlers removed.
        if ((dirtyFlags & 0xaL) != 0) {

                if (listener != null) {
                    // read listener::onClick, reusing one wrapper instance
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    // For a non-null listener, setValue returns the wrapper itself, so one
                    // instance is reused and only its delegate changes on each rebind.
                    listenerOnClick = mListenerImpl.setValue(listener);
                }
        }
        // Every colour is white when the flag is true. Otherwise each view gets its own resource:
        // categoryName white_design_icon, the icon tint wood_icon, description wood_title, and
        // title, date and difficulty wood_content. The background is button_blue when true and
        // gradient_transparent_blue otherwise.
        if ((dirtyFlags & 0xcL) != 0) {

                if (isAssessment) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_content
                isAssessmentDateColor = getColorFromResource(date, isAssessment ? R.color.white : R.color.wood_content);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_content
                isAssessmentTitleColor = getColorFromResource(title, isAssessment ? R.color.white : R.color.wood_content);


                // read isAssessment ? @drawable/button_blue : @drawable/gradient_transparent_blue
                isAssessmentMboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), isAssessment ? R.drawable.button_blue : R.drawable.gradient_transparent_blue);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.white_design_icon
                isAssessmentCategoryNameColor = getColorFromResource(categoryName, isAssessment ? R.color.white : R.color.white_design_icon);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_content
                isAssessmentDifficultyColor = getColorFromResource(difficulty, isAssessment ? R.color.white : R.color.wood_content);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_icon
                isAssessmentImageViewTint = getColorFromResource(imageView, isAssessment ? R.color.white : R.color.wood_icon);


                // read isAssessment ? com.evdelio.app.R.color.white : com.evdelio.app.R.color.wood_title
                isAssessmentDescriptionColor = getColorFromResource(description, isAssessment ? R.color.white : R.color.wood_title);
        }
        // All values are computed above and applied here under the same mask, so these views are
        // touched only when the flag changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.categoryName.setTextColor(isAssessmentCategoryNameColor);
            this.date.setTextColor(isAssessmentDateColor);
            this.description.setTextColor(isAssessmentDescriptionColor);
            this.difficulty.setTextColor(isAssessmentDifficultyColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, isAssessmentMboundView3Background);
            this.title.setTextColor(isAssessmentTitleColor);
            // ImageView.setImageTintList exists only from API 21, so on older devices the icon
            // keeps its untinted image.
            if(getBuildSdkInt() >= 21) {

                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isAssessmentImageViewTint));
            }
        }
        // The description view shows the video title and the title view shows the instructor's
        // full name. The category and icon adapters receive the whole video object, which may be
        // null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.evdelio.ui.FilterBindingAdaptersKt.showVideoCategoryType(this.categoryName, videoOnDemand);
            com.evdelio.app.util.BindingAdapters.videoDate(this.date, videoOndemandPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, videoOndemandTitle);
            com.evdelio.app.util.BindingAdapters.videoLevel(this.difficulty, videoOndemandLevel);
            com.evdelio.ui.FilterBindingAdaptersKt.showVideoIcon(this.imageView, videoOnDemand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoOndemandInstructorFullName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both the card and the thumbnail share the same handler, or both are cleared.
            this.suggestedVideo.setOnClickListener(listenerOnClick);
            this.videoThumbnail.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to; replaced on every setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the caller clears the view's listener instead of
         * installing a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
