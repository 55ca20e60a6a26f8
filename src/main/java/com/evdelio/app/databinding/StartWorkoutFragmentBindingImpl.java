/*
 * Binds a workout-start screen's views to a set of nullable values: a video, an account, flags for
 * the scenic-ride, newsy and myx-media cases, heart-rate connection state, button text and one
 * click listener. Each setter stores its value, sets a dirty bit under the instance lock and
 * requests a rebind. executeBindings later takes and clears the bits, works out derived booleans
 * and strings only for the dirty groups, and pushes them into views through the binding adapters.
 * One included dialog binding shares the lifecycle owner, the listener, pending-state checks and
 * invalidation with this one, and its bindings run at the end of each pass.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the start-workout layout. The superclass holds the view fields and the
 * variable fields (mVideo, mListener and the rest) that are read here.
 */
public class StartWorkoutFragmentBindingImpl extends StartWorkoutFragmentBinding  {

    /**
     * Describes the single include: slot 34 is the parent view and slot 35 receives the binding
     * inflated from myx_pair_heart_rate_dialog.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slots 36 to 66
     * in the bindings array, so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 67 is the size of the bindings array, one past the highest slot index used (66); the
        // same count is passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(34, 
            new String[] {"myx_pair_heart_rate_dialog"},
            new int[] {35},
            new int[] {com.evdelio.app.R.layout.myx_pair_heart_rate_dialog});
        // Every id placed here must use a slot index that the private constructor also reads, or
        // that constructor receives null for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdelio.app.R.id.cardView2, 36);
        sViewsWithIds.put(com.evdelio.app.R.id.video_layout, 37);
        sViewsWithIds.put(com.evdelio.app.R.id.placeholder_image1, 38);
        sViewsWithIds.put(com.evdelio.app.R.id.video_image1, 39);
        sViewsWithIds.put(com.evdelio.app.R.id.sidebar_layout, 40);
        sViewsWithIds.put(com.evdelio.app.R.id.pb_back, 41);
        sViewsWithIds.put(com.evdelio.app.R.id.battery_level, 42);
        sViewsWithIds.put(com.evdelio.app.R.id.hr_animation, 43);
        sViewsWithIds.put(com.evdelio.app.R.id.btn_headset, 44);
        sViewsWithIds.put(com.evdelio.app.R.id.divider, 45);
        sViewsWithIds.put(com.evdelio.app.R.id.progress_bar, 46);
        sViewsWithIds.put(com.evdelio.app.R.id.myx_score_label, 47);
        sViewsWithIds.put(com.evdelio.app.R.id.tap_to_pair, 48);
        sViewsWithIds.put(com.evdelio.app.R.id.pb_back2, 49);
        sViewsWithIds.put(com.evdelio.app.R.id.battery_level2, 50);
        sViewsWithIds.put(com.evdelio.app.R.id.hr_animation1, 51);
        sViewsWithIds.put(com.evdelio.app.R.id.btn_headset1, 52);
        sViewsWithIds.put(com.evdelio.app.R.id.divider1, 53);
        sViewsWithIds.put(com.evdelio.app.R.id.progress_bar1, 54);
        sViewsWithIds.put(com.evdelio.app.R.id.workout_layout1, 55);
        sViewsWithIds.put(com.evdelio.app.R.id.content_info, 56);
        sViewsWithIds.put(com.evdelio.app.R.id.equiment_barrier, 57);
        sViewsWithIds.put(com.evdelio.app.R.id.commdetails_layout, 58);
        sViewsWithIds.put(com.evdelio.app.R.id.category_label1, 59);
        sViewsWithIds.put(com.evdelio.app.R.id.duration_label1, 60);
        sViewsWithIds.put(com.evdelio.app.R.id.level_label1, 61);
        sViewsWithIds.put(com.evdelio.app.R.id.focus_label1, 62);
        sViewsWithIds.put(com.evdelio.app.R.id.music_label1, 63);
        sViewsWithIds.put(com.evdelio.app.R.id.view2, 64);
        sViewsWithIds.put(com.evdelio.app.R.id.equipment_label1, 65);
        sViewsWithIds.put(com.evdelio.app.R.id.barrier, 66);
    }
    /**
     * A single wrapper that is created the first time a non-null listener is bound and reused
     * after that; only its delegate changes.
     */
    private com.evdelio.app.databinding.StartWorkoutFragmentBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of the groups that still need rebinding; the flag map at the end of the class names
     * each bit. It starts as all ones and is overwritten with the full-rebind bit by the
     * constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views without their own field in the base binding
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView30;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns the views and the
     * included binding in an array indexed by slot, which the private constructor then unpacks.
     */
    public StartWorkoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the superclass view fields, casting it to its expected view type; a slot
     * that holds some other type fails here with a ClassCastException.
     */
    private StartWorkoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field id 0 is the included dialog binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[66]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ProgressBar) bindings[50]
            , (com.evdelio.ui.custom.HeadSetButton) bindings[44]
            , (com.evdelio.ui.custom.HeadSetButton) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.Barrier) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[62]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[63]
            , (com.evdelio.app.databinding.MyxPairHeartRateDialogBinding) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[64]
            , (android.widget.LinearLayout) bindings[55]
            );
        // Views that carry binding expressions had marker tags so mapBindings could find them;
        // their tags are cleared once they are in the array.
        this.backButton.setTag(null);
        this.clEquipmentNeeded.setTag(null);
        this.connectBLHR.setTag(null);
        this.connectBLHR1.setTag(null);
        this.defualtSidebarLayout.setTag(null);
        this.description1.setTag(null);
        this.durationContent1.setTag(null);
        this.equipmentNeeded.setTag(null);
        this.focusContent1.setTag(null);
        this.hrModal.setTag(null);
        this.hrProgress.setTag(null);
        this.hrProgress1.setTag(null);
        this.hrText.setTag(null);
        this.hrText1.setTag(null);
        this.instructor1.setTag(null);
        this.levelContent1.setTag(null);
        this.mainLayout.setTag(null);
        // Slots 20, 22, 24, 28 and 30 have no field in the superclass, so this class keeps them
        // itself; the margin and presence adapters in executeBindings use them.
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.musicContent1.setTag(null);
        this.myxScoreValue.setTag(null);
        this.myxsidebarLayout.setTag(null);
        this.newsyTypeContent.setTag(null);
        this.questionButton.setTag(null);
        this.questionButton1.setTag(null);
        this.startWorkout.setTag(null);
        this.startWorkout1.setTag(null);
        this.title1.setTag(null);
        this.type1.setTag(null);
        this.typeContent1.setTag(null);
        this.typeLabel1.setTag(null);
        this.videoInteraction1.setTag(null);
        // Ties the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every group test in executeBindings
        // includes 0x2000, so that one bit makes every group rebind.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included dialog keeps its own dirty state, so it is invalidated separately.
        myxScoreDialogLayout.invalidateAll();
        // Schedules executeBindings instead of running it now; several setters called in a row
        // fold into one pass.
        requestRebind();
    }

    /**
     * True if this binding or the included dialog binding has work queued; the lock covers only
     * this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myxScoreDialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. Each cast is unchecked, so a value of the wrong type throws ClassCastException;
     * null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setIsScenicRide((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setIsNewsy((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setHeadsetConnecting((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setHrConnecting((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setHrConnectionSuccess((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setHrButtonText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else if (44 == variableId) {
            setHrConnected((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setIsMyxMedia((java.lang.Boolean) variable);
        }
        else if (133 == variableId) {
            setVideo((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else if (8 == variableId) {
            setBatteryValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each full setter follows the same four steps: store the value, set its bit under the lock so
     * it does not race the take-and-clear in executeBindings, notify property observers with the
     * variable id, then request a rebind.
     */
    @Override
    public void setIsScenicRide(@Nullable Boolean IsScenicRide) {
        this.mIsScenicRide = IsScenicRide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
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
    public void setIsNewsy(@Nullable Boolean IsNewsy) {
        this.mIsNewsy = IsNewsy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setHeadsetConnecting(@Nullable Boolean HeadsetConnecting) {
        this.mHeadsetConnecting = HeadsetConnecting;
    }
    @Override
    public void setHrConnecting(@Nullable Boolean HrConnecting) {
        this.mHrConnecting = HrConnecting;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHrConnectionSuccess(@Nullable Boolean HrConnectionSuccess) {
        this.mHrConnectionSuccess = HrConnectionSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setHrButtonText(@Nullable String HrButtonText) {
        this.mHrButtonText = HrButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the value only, like setHeadsetConnecting.
     */
    @Override
    public void setHrConnected(@Nullable java.lang.Boolean HrConnected) {
        this.mHrConnected = HrConnected;
    }
    @Override
    public void setIsMyxMedia(@Nullable Boolean IsMyxMedia) {
        this.mIsMyxMedia = IsMyxMedia;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * Stores the value only; no bit is set and no rebind is requested.
     */
    @Override
    public void setBatteryValue(@Nullable java.lang.Integer BatteryValue) {
        this.mBatteryValue = BatteryValue;
    }

    /**
     * Passes the owner on to the included dialog so its lifecycle-aware bindings follow the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myxScoreDialogLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; the return value tells the superclass
     * whether a rebind is needed. Local id 0 is the included dialog; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyxScoreDialogLayout((com.evdelio.app.databinding.MyxPairHeartRateDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole included binding changed) sets bit 0x1; a change to any single
     * property of the dialog returns false here and is left to the dialog's own binding.
     */
    private boolean onChangeMyxScoreDialogLayout(com.evdelio.app.databinding.MyxPairHeartRateDialogBinding MyxScoreDialogLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It first reads every variable into a local, computes derived
     * values only for the groups whose bit is dirty, and then applies them view by view. Derived
     * bits are OR-ed into the local copy only, never into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs while views
        // are being updated sets a fresh bit, and that change is bound in the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        int accountLatestMyxScoreRound = 0;
        java.lang.Boolean IsScenicRide = mIsScenicRide;
        java.lang.String typeLabel1TypeLabelVideoTypeMusic = null;
        boolean isScenicRide = false;
        com.evdelio.model.output.FilterOptions.Level videoLevel = null;
        boolean instructor1Present = false;
        java.lang.String instructor1VideoInstructorFullName = null;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean isNewsy = mIsNewsy;
        boolean isNewsyValue = false;
        boolean notIsNewsy = false;
        java.lang.Boolean hrConnecting = mHrConnecting;
        boolean hrConnectingHrConnecting21 = false;
        java.lang.Boolean hrConnectionSuccess = mHrConnectionSuccess;
        boolean hrConnectionSuccessInt2 = false;
        java.lang.String title1VideoTitle = null;
        java.lang.String hrButtonText = mHrButtonText;
        com.evdelio.model.output.Account account = mAccount;
        boolean hrConnectingHrConnecting = false;
        java.lang.Boolean isMyxMedia = mIsMyxMedia;
        boolean isMyxMediaValue = false;
        boolean notIsMyxMedia = false;
        com.evdelio.model.output.Instructor videoInstructor = null;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        com.evdelio.model.output.FilterOptions.Duration videoDuration = null;
        com.evdelio.model.output.FilterOptions.Focus videoFocus = null;
        java.lang.String focusContent1VideoFocusName = null;
        java.lang.String musicContent1VideoMusicName = null;
        com.evdelio.model.output.FilterOptions.Music videoMusic = null;

        // 0x200a covers full rebind, isNewsy and isScenicRide: scenic ride is read whenever the
        // instructor presence may change, not only when its own text changes.
        if ((dirtyFlags & 0x200aL) != 0) {


                // A null Boolean is treated as false; unboxing only happens after the null check,
                // so null cannot throw here.
                if (IsScenicRide != null) {
                    // read IsScenicRide
                    isScenicRide = IsScenicRide;
                }
            // Records which branch the typeLabel1 text takes: 0x8000 for a scenic ride, 0x4000
            // otherwise.
            if((dirtyFlags & 0x2002L) != 0) {
                if(isScenicRide) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Records the branch for the instructor presence; 0x10000 (not a scenic ride) later
            // makes the isNewsy value matter in the check at 517.
            if((dirtyFlags & 0x200aL) != 0) {
                if(isScenicRide) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A scenic ride labels the type row with the music_hint_new string; anything else,
            // including null, uses type_hint. Both are looked up from typeLabel1's resources on
            // each pass.
            if((dirtyFlags & 0x2002L) != 0) {
                // read isScenicRide ? typeLabel1.getResources().getString(R.string.music_hint_new) : typeLabel1.getResources().getString(R.string.type_hint)
                typeLabel1TypeLabelVideoTypeMusic = ((isScenicRide) ? (typeLabel1.getResources().getString(com.evdelio.app.R.string.music_hint_new)) : (typeLabel1.getResources().getString(com.evdelio.app.R.string.type_hint)));
            }
        }
        // With a null listener this block is skipped and the local stays null, so the views below
        // get a null listener and lose any earlier one.
        if (((dirtyFlags & 0x2004L) != 0) && (listener != null)) {

                // read listener
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null delegate; the views then hold
                // the wrapper and not the caller's listener object.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        // notIsNewsy is computed after the null check, so a null isNewsy yields isNewsyValue false
        // and notIsNewsy true.
        if ((dirtyFlags & 0x2008L) != 0) {

                if (isNewsy != null) {
                    // read isNewsy
                    isNewsyValue = isNewsy;
                }


                // read !isNewsy
                notIsNewsy = !isNewsyValue;
        }
        // The first local is the connecting state (null as false) and the second is its negation;
        // they drive the connect buttons and the progress bars.
        if ((dirtyFlags & 0x2020L) != 0) {

                if (hrConnecting != null) {
                    // read hrConnecting
                    hrConnectingHrConnecting21 = hrConnecting;
                }


                // read !hrConnecting
                hrConnectingHrConnecting = !hrConnectingHrConnecting21;
        }
        // A null success flag is bound as false.
        if ((dirtyFlags & 0x2040L) != 0) {

                if (hrConnectionSuccess != null) {
                    // read hrConnectionSuccess
                    hrConnectionSuccessInt2 = hrConnectionSuccess;
                }
        }
        // With a null account the score stays 0 and that 0 is still sent to the score adapter at
        // 597.
        if ((dirtyFlags & 0x2100L) != 0) {

                if (account != null) {
                    // read account.latestMyxScoreRound()
                    accountLatestMyxScoreRound = account.latestMyxScoreRound();
                }
        }
        if ((dirtyFlags & 0x2400L) != 0) {

                if (isMyxMedia != null) {
                    // read isMyxMedia
                    isMyxMediaValue = isMyxMedia;
                }


                // read !isMyxMedia
                notIsMyxMedia = !isMyxMediaValue;
        }
        // With a null video every derived field stays null; the text views then get null and the
        // video-based adapters get the null video itself.
        if ((dirtyFlags & 0x2800L) != 0) {


                if (video != null) {
                    // read video.getTitle()
                    title1VideoTitle = video.getTitle();
                    // read video.getLevel()
                    videoLevel = video.getLevel();
                    // read video.getDuration()
                    videoDuration = video.getDuration();
                    // read video.getFocus()
                    videoFocus = video.getFocus();
                    // read video.getDescription()
                    videoDescription = video.getDescription();
                    // read video.getInstructor()
                    videoInstructor = video.getInstructor();
                    // read video.getMusic()
                    videoMusic = video.getMusic();
                }

                // Each nested object is checked on its own, so a video without focus, instructor
                // or music still binds its title and description.
                if (videoFocus != null) {
                    // read video.getFocus().getName()
                    focusContent1VideoFocusName = videoFocus.getName();
                }
                if (videoInstructor != null) {
                    // read video.getInstructor().getFullName()
                    instructor1VideoInstructorFullName = videoInstructor.getFullName();
                }
                if (videoMusic != null) {
                    // read video.getMusic().getName()
                    musicContent1VideoMusicName = videoMusic.getName();
                }
        }
        // Reached when isScenicRide is false and a scenic or newsy change is pending; here
        // isNewsyValue may not have been set yet, for example when only isScenicRide changed, so
        // it is read again.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (isNewsy != null) {
                    // read isNewsy
                    isNewsyValue = isNewsy;
                }
        }
        // The instructor row is present only when it is neither a scenic ride nor newsy. Example:
        // isScenicRide false and isNewsy true gives !(true), so it is hidden; both false gives
        // !(false), so it is shown.
        if ((dirtyFlags & 0x200aL) != 0) {

                // read !(isScenicRide ? true : isNewsy)
                instructor1Present = !((isScenicRide) ? (true) : (isNewsyValue));
        }

        // All clickable views share the one wrapper, so the listener must tell clicks apart by the
        // view it receives.
        if((dirtyFlags & 0x2004L) != 0) {

                this.backButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.connectBLHR.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.connectBLHR1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                // The included dialog gets the caller's listener directly and binds it through its
                // own setter.
                this.myxScoreDialogLayout.setListener(listener);
                this.questionButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.questionButton1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.startWorkout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.startWorkout1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.videoInteraction1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // isMyxMedia switches between two sidebars: myxsidebarLayout is present when true, the
        // default sidebar, the equipment block and three detail rows when false. The margin
        // adapter is given the raw flag for five rows, including ones that are hidden at the same
        // time.
        if((dirtyFlags & 0x2400L) != 0) {

                com.evdelio.ui.CommonBindingAdaptersKt.present(this.clEquipmentNeeded, notIsMyxMedia);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.defualtSidebarLayout, notIsMyxMedia);
                com.evdelio.app.util.BindingAdapters.woPreviewMarginTop(this.mboundView20, isMyxMediaValue);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView22, notIsMyxMedia);
                com.evdelio.app.util.BindingAdapters.woPreviewMarginTop(this.mboundView22, isMyxMediaValue);
                com.evdelio.app.util.BindingAdapters.woPreviewMarginTop(this.mboundView24, isMyxMediaValue);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView28, notIsMyxMedia);
                com.evdelio.app.util.BindingAdapters.woPreviewMarginTop(this.mboundView28, isMyxMediaValue);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView30, notIsMyxMedia);
                com.evdelio.app.util.BindingAdapters.woPreviewMarginTop(this.mboundView30, isMyxMediaValue);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.myxsidebarLayout, isMyxMediaValue);
        }
        // The connect buttons and the progress bars get opposite flags, so while connecting only
        // the progress shows and otherwise only the buttons, for both copies of the heart-rate
        // row.
        if((dirtyFlags & 0x2020L) != 0) {

                com.evdelio.ui.CommonBindingAdaptersKt.visible(this.connectBLHR, hrConnectingHrConnecting);
                com.evdelio.ui.CommonBindingAdaptersKt.visible(this.connectBLHR1, hrConnectingHrConnecting);
                com.evdelio.ui.CommonBindingAdaptersKt.visible(this.hrProgress, hrConnectingHrConnecting21);
                com.evdelio.ui.CommonBindingAdaptersKt.visible(this.hrProgress1, hrConnectingHrConnecting21);
        }
        // Duration, level, equipment and the type icon go through adapters that take the model
        // object and format it; the plain fields go straight to setText.
        if((dirtyFlags & 0x2800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, videoDescription);
                com.evdelio.app.util.BindingAdapters.videoDuration(this.durationContent1, videoDuration);
                com.evdelio.app.util.BindingAdapters.equipmentNeeded(this.equipmentNeeded, video);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusContent1, focusContent1VideoFocusName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructor1, instructor1VideoInstructorFullName);
                com.evdelio.app.util.BindingAdapters.videoLevel(this.levelContent1, videoLevel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicContent1, musicContent1VideoMusicName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title1, title1VideoTitle);
                com.evdelio.ui.FilterBindingAdaptersKt.showVideoIcon(this.type1, video);
        }
        // Both progress bars receive the same success flag, with null already turned into false.
        if((dirtyFlags & 0x2040L) != 0) {

                com.evdelio.app.util.BindingAdapters.connectionSuccess(this.hrProgress, hrConnectionSuccessInt2);
                com.evdelio.app.util.BindingAdapters.connectionSuccess(this.hrProgress1, hrConnectionSuccessInt2);
        }
        // The same button text is mirrored into both heart-rate rows.
        if((dirtyFlags & 0x2080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hrText, hrButtonText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hrText1, hrButtonText);
        }
        if((dirtyFlags & 0x200aL) != 0) {

                com.evdelio.ui.CommonBindingAdaptersKt.present(this.instructor1, instructor1Present);
        }
        // mboundView20 and typeContent1 show only when not newsy, and newsyTypeContent only when
        // newsy, so exactly one type row is present.
        if((dirtyFlags & 0x2008L) != 0) {

                com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView20, notIsNewsy);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.newsyTypeContent, isNewsyValue);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.typeContent1, notIsNewsy);
        }
        if((dirtyFlags & 0x2100L) != 0) {

                com.evdelio.ui.CommonBindingAdaptersKt.myxScoreValue(this.myxScoreValue, accountLatestMyxScoreRound);
        }
        if((dirtyFlags & 0x2002L) != 0) {

                // Only updated when the scenic flag or a full rebind is pending, since the label
                // text depends on nothing else.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel1, typeLabel1TypeLabelVideoTypeMusic);
        }
        // Runs the included dialog's pending bindings in the same pass, after this binding has
        // pushed the listener into it, so the dialog binds with the current listener.
        executeBindingsOn(myxScoreDialogLayout);
    }
    /**
     * Forwards clicks to a replaceable delegate, so the views can keep one listener object while
     * the delegate changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate so the caller binds no listener at all; the wrapper's
         * own delegate is still set to that null.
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
    /* flag mapping
        0x1L: myxScoreDialogLayout
        0x2L: isScenicRide
        0x4L: listener
        0x8L: isNewsy
        0x20L: hrConnecting
        0x40L: hrConnectionSuccess
        0x80L: hrButtonText
        0x100L: account
        0x400L: isMyxMedia
        0x800L: video
        0x2000L: full rebind
        0x4000L / 0x8000L: isScenicRide false / true, for the typeLabel1 text
        0x10000L / 0x20000L: isScenicRide false / true, for the instructor1 presence
    */
}
