/*
 * Pushes values from a UserWalletStateFragmentViewModel into eight views: six balance labels and
 * two containers whose visibility follows the model's busy state. Changes are tracked as bits in
 * mDirtyFlags. setViewModel and onChangeViewModel set bits under the object's lock and schedule a
 * rebind. executeBindings later takes and clears the bits and refreshes only the views whose bits
 * are set. Bit 0, meaning the model itself, and bit 8, set by invalidateAll, are in every view's
 * mask, so either one forces a full refresh.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class FragmentUserWalletStateBindingImpl extends FragmentUserWalletStateBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds views solely by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView3;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView4;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView6;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentUserWalletStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array indexed by tag number. Indices 2
        // and 5 become the public fields; the rest become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserWalletStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed objects: only the view model, registered in
        // slot 0 by setViewModel.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[5]
            );
        // Each view's tag is cleared once it has been captured from the array.
        this.goldBalanceInGram.setTag(null);
        this.goldBalanceInRial.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.torvilia.baazar2.view.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.torvilia.baazar2.view.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torvilia.baazar2.view.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag stores this binding on the root so a later bind of the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits. That is harmless, because every
                // view mask in executeBindings contains 0x100, so the next pass refreshes all
                // views anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113: viewModel
        if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel ViewModel) {
        // Slot 0 stops observing the previous model and starts observing this one, so its property
        // changes reach onFieldChange with localFieldId 0. Passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new or replaced model refreshes all eight views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel variable (id 113) changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property of the model changed, so bit 0 is set and all views
        // refresh. Each other id sets one property bit from the flag mapping. For example, fieldId
        // 14 sets 0x2, the isBusy bit, which appears only in the visibility mask 0x103.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids not bound by this layout return false, so they do not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With a null model each label receives null, and the
        // visibility step gets isBusy false and isBusyNot true.
        java.lang.String viewModelCurrentGoldInRialSeperated = null;
        boolean viewModelIsBusy = false;
        java.lang.String viewModelCurrentCreditGoldInRialSeperated = null;
        boolean viewModelIsBusyNot = false;
        java.lang.String viewModelCurrentCreditGoldInGramString = null;
        java.lang.String viewModelCurrentGoldInGramString = null;
        java.lang.String viewModelCurrentBlockedGoldInRialSeperated = null;
        java.lang.String viewModelCurrentBlockedGoldInGramString = null;
        com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8, so all reads are skipped only when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each getter runs only when its own bit, bit 0 or bit 8 is set. For example, 0x181 is
            // 0x100 | 0x80 | 0x1, so a change to currentBlockedGoldInRialSeperated alone reads
            // just this getter and updates only mboundView7.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBlockedGoldInRialSeperated
                        viewModelCurrentBlockedGoldInRialSeperated = viewModel.getCurrentBlockedGoldInRialSeperated();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCreditGoldInRialSeperated
                        viewModelCurrentCreditGoldInRialSeperated = viewModel.getCurrentCreditGoldInRialSeperated();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentGoldInRialSeperated
                        viewModelCurrentGoldInRialSeperated = viewModel.getCurrentGoldInRialSeperated();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBlockedGoldInGramString
                        viewModelCurrentBlockedGoldInGramString = viewModel.getCurrentBlockedGoldInGramString();
                    }
            }
            // isBusy is read once and its negation computed here, so one read drives both
            // containers.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }


                    // read !viewModel.isBusy
                    viewModelIsBusyNot = !viewModelIsBusy;
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentGoldInGramString
                        viewModelCurrentGoldInGramString = viewModel.getCurrentGoldInGramString();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCreditGoldInGramString
                        viewModelCurrentCreditGoldInGramString = viewModel.getCurrentCreditGoldInGramString();
                    }
            }
        }
        // Each view update below tests the same mask as its getter read above, so a view is never
        // written with a value left null because its read was skipped.
        if ((dirtyFlags & 0x105L) != 0) {

            // Passes the balance_in_gram resource string and the model's gram value to
            // BindingAdapters.stringInject.
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.goldBalanceInGram, this.goldBalanceInGram.getResources().getString(R.string.balance_in_gram), viewModelCurrentGoldInGramString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.goldBalanceInRial, this.goldBalanceInRial.getResources().getString(R.string.balance_in_rial), viewModelCurrentCreditGoldInRialSeperated);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The scroll content shows when not busy and the LinearLayout shows when busy, so with
            // a null model the content is shown and the busy layout is not.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelIsBusyNot);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.mboundView3, this.mboundView3.getResources().getString(R.string.balance_in_rial), viewModelCurrentGoldInRialSeperated);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.mboundView4, this.mboundView4.getResources().getString(R.string.balance_in_gram), viewModelCurrentCreditGoldInGramString);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.mboundView6, this.mboundView6.getResources().getString(R.string.balance_in_gram), viewModelCurrentBlockedGoldInGramString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.mboundView7, this.mboundView7.getResources().getString(R.string.balance_in_rial), viewModelCurrentBlockedGoldInRialSeperated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel.currentGoldInGramString
        flag 3 (0x8L): viewModel.currentGoldInRialSeperated
        flag 4 (0x10L): viewModel.currentCreditGoldInGramString
        flag 5 (0x20L): viewModel.currentCreditGoldInRialSeperated
        flag 6 (0x40L): viewModel.currentBlockedGoldInGramString
        flag 7 (0x80L): viewModel.currentBlockedGoldInRialSeperated
        flag 8 (0x100L): null
    flag mapping end*/
}
