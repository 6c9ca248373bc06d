/*
 * Lets a shop user view and edit their profile: loading the record, showing personal fields, three
 * security-question spinners, a profile photo and a national-card photo, then sending the edited
 * record back. On view creation it fetches the profile through the shared DataPreparer and fills
 * the widgets, then requests the security questions level by level, each success starting the next
 * level. Picking a photo runs permission check, popup menu, camera or gallery, crop activity, then
 * a multipart upload whose returned value is kept and attached on submit. One ShopUserProfileDTO
 * is shared between the spinner listeners and updateProfile, which fills it and hands it to
 * myUpdate. onViewUpdated swaps progress bars and content for each action id.
 */
package com.torvilia.baazar2.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.mitavo.sundatepicker.DatePicker;
import com.mitavo.sundatepicker.components.DateItem;
import com.mitavo.sundatepicker.interfaces.DateSetListener;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.FormatHelper;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.adapters.SecurityQuestionsSpinnerAdapter;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.valbeno.common.common.Constant;
import com.valbeno.common.enums.Gender;
import com.valbeno.common.enums.OperatorType;
import com.valbeno.common.enums.ProfileStatus;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.request.ShopUserProfileDTO;
import com.valbeno.common.network.response.BaseProvider;
import com.valbeno.common.network.response.FileModel;
import com.valbeno.common.network.response.ShopBaazarConfigModel;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.service.SearchServiceResponse;
import com.valbeno.common.network.service.ServiceResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * mainView, layoutAll, layoutProgress, addDisposable, onResponseCode and idleOnline are not
 * declared here, so they are inherited from OldBaseFragment or its ancestors.
 */
public class EditProfileFragment extends OldBaseFragment {
    /**
     * Argument keys written by newInstance and read in registerWidgets; a missing key reads as
     * false, which hides that section.
     */
    private static final String SHOW_PROFILE_INFO_LAYOUT = "show_profile";
    private static final String SHOW_SECURITY_QUESTIONS_LAYOUT = "show_security_qs";
    private static final String SHOW_UPLOAD_DOCS_LAYOUT = "show_docs";
    /**
     * Request code for the camera intent; onActivityResult matches it to start cropping from
     * imageUri.
     */
    public static final int PICK_FROM_CAMERA = 1021;
    /**
     * Request code for the gallery chooser; onActivityResult reads the picked image from the
     * result intent's data.
     */
    public static final int PICK_FROM_GALLERY = 1020;
    private View layoutSimpleProfileInfo;
    private LinearLayout layoutDate;
    private View layoutSecurityQuestion;

    private View layoutUploadDocs;

    private View lblNationalCardRule;
    private BaseTextView lblDate;
    /**
     * Replaced with a new Date on every tap of the date row and used only to seed the picker's
     * starting day, month and year.
     */
    private Date mStartDate;


    private ImageView imgProfile;
    private BaseTextView lblUploadProfileImage;
    private ImageView imgNationalCard;

    private SecurityQuestionsSpinnerAdapter spinnerFirstQuestionAdapter;
    private SecurityQuestionsSpinnerAdapter spinnerSecondQuestionAdapter;
    private SecurityQuestionsSpinnerAdapter spinnerThirdQuestionAdapter;

    private BaseEditText txtFirstName;
    private BaseEditText txtLastName;
    private BaseEditText txtNationalCode;
    private BaseEditText txtEmail;
    private BaseEditText txtFirstQuestion;
    private BaseEditText txtSecondQuestion;
    private BaseEditText txtThirdQuestion;

    private ShopBaazarConfigModel shopBaazarConfigModel;

    private RadioButton radioMale;
    private RadioButton radioFemale;
    private RadioGroup groupGender;

    private LinearLayout layoutFirstQuestion;
    private LinearLayout layoutSecondQuestion;
    private LinearLayout layoutThirdQuestion;
    private LinearLayout layoutNationalCardImage;

    private BaseTextView lblRejectDesc;

    private String shebaNumber;

    private String firstName;
    private String lastName;
    private String nationalCode;
    private String email;
    /**
     * Value returned by the profile-photo upload; while null, updateProfile re-sends the profile
     * image from the loaded record instead.
     */
    private String uploadedProfileImageId;
    /**
     * Value returned by the national-card upload; while null, updateProfile re-sends the card
     * image from the loaded record.
     */
    private String uploadedNationalCardImageId;
    /**
     * Cropped files from the crop activity; each is previewed and then passed to uploadImage.
     */
    private File selectedAvatarImageFile;
    private File selectedNationalCardImageFile;
    private String selectedFirstQuestion;
    private String selectedSecondQuestion;
    private String selectedThirdQuestion;
    private String selectedFirstQuestionAnswer;
    private String selectedSecondQuestionAnswer;
    private String selectedThirdQuestionAnswer;
    /**
     * Null until the loaded profile or the date picker sets it; updateProfile only puts it in the
     * DTO when it is non-null and non-empty.
     */
    private String birthDate = null;

    private Spinner spinnerFirstQuestion;
    private Spinner spinnerSecondQuestion;
    private Spinner spinnerThirdQuestion;


    private BaseButton btnSubmit;
    private ProgressBar progressUpdate;
    private ProgressBar progressUploadImage;
    private ProgressBar progressUploadNationalCardImage;

    private ShopUserProfileModel shopUserModel;
    /**
     * Kept as is when no gender radio button is checked at submit time, so the default MAN is sent
     * in that case.
     */
    private Gender selectedGender = Gender.MAN;
    /**
     * Built in onViewCreated; spinner callbacks write the question ids into it as selections
     * change and updateProfile writes everything else before sending.
     */
    private ShopUserProfileDTO shopUserProfileDTO;


    /**
     * Set in onViewCreated from DataPreparer.getInstance(); every load, question fetch and update
     * goes through it.
     */
    private DataPreparerInterface dataPreparer;

    /**
     * The UPLOAD_*, UPDATE, GET_QUESTIONS and MY_LOAD codes are action ids passed to onViewUpdated
     * to choose which widgets to toggle; the *_PERMISSION_* codes are passed to requestPermissions
     * and matched in onRequestPermissionsResult.
     */
    final static private int GET_QUESTIONS_REQUEST_CODE = 100;
    final static private int UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER = 102;
    final static private int PROFILE_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE = 103;
    final static private int UPDATE_REQUEST_CODE = 105;
    private static final int GET_CONFIG_REQUEST_CODE = 104;
    final static private int VALIDATE_SHEBA_REQUEST_CODE = 107;
    private static final int MY_LOAD_REQUEST_CODE = 106;
    final static private int UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER = 109;
    final static private int NATIONAL_CARD_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE = 109;


    private File compressedImage;

    /**
     * Camera output location set in browseFile before the capture intent starts; onActivityResult
     * hands it to the cropper, because the camera writes the photo to EXTRA_OUTPUT rather than
     * returning it in the intent.
     */
    private Uri imageUri;

    /**
     * Remembers which image the user is choosing across the permission, picker and crop round
     * trips; it picks the crop settings and the upload target, and is cleared after the crop
     * result is handled.
     */
    private SelectedImageType selectedImageType;
    private MessageDialog messageDialog;

    /**
     * Which of the two image slots is being replaced.
     */
    enum SelectedImageType {
        PROFILE,
        NATIONAL_CARD
    }


    /**
     * The three flags are unboxed into putBoolean, so a null argument throws NullPointerException;
     * each flag shows or hides one section of the form.
     */
    public static EditProfileFragment newInstance(Boolean showProfile, Boolean showSecurity, Boolean showDoc) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_PROFILE_INFO_LAYOUT, showProfile);
        args.putBoolean(SHOW_SECURITY_QUESTIONS_LAYOUT, showSecurity);
        args.putBoolean(SHOW_UPLOAD_DOCS_LAYOUT, showDoc);
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void registerWidgets() {
        // Looks every widget up in mainView, so it needs the view already inflated; the listeners
        // set later use these fields.
        super.registerWidgets();
        layoutDate = mainView.findViewById(R.id.layout_date);
        layoutSimpleProfileInfo = mainView.findViewById(R.id.layout_edit_profile);
        layoutSecurityQuestion = mainView.findViewById(R.id.layout_security_questions);
        layoutUploadDocs = mainView.findViewById(R.id.layout_upload_docs);
        lblNationalCardRule = mainView.findViewById(R.id.lbl_national_card_rule);
        layoutFirstQuestion = mainView.findViewById(R.id.layout_first_question);
        layoutSecondQuestion = mainView.findViewById(R.id.layout_second_question);
        layoutThirdQuestion = mainView.findViewById(R.id.layout_third_question);
        layoutNationalCardImage = mainView.findViewById(R.id.layout_national_card_image);


        lblDate = mainView.findViewById(R.id.lbl_date);
        lblRejectDesc = mainView.findViewById(R.id.profile_rejected_desc);

        txtFirstName = mainView.findViewById(R.id.txt_first_name);
        txtLastName = mainView.findViewById(R.id.txt_last_name);
        txtNationalCode = mainView.findViewById(R.id.txt_national_code);
        txtEmail = mainView.findViewById(R.id.txt_email);
        txtFirstQuestion = mainView.findViewById(R.id.txt_first_question);
        txtSecondQuestion = mainView.findViewById(R.id.txt_second_question);
        txtThirdQuestion = mainView.findViewById(R.id.txt_third_question);

        radioMale = mainView.findViewById(R.id.radio_male);
        radioFemale = mainView.findViewById(R.id.radio_female);
        groupGender = mainView.findViewById(R.id.group_gender);
        btnSubmit = mainView.findViewById(R.id.btn_submit);
        progressUploadImage = mainView.findViewById(R.id.progress_upload_image);
        progressUpdate = mainView.findViewById(R.id.progress_update);
        progressUploadNationalCardImage = mainView.findViewById(R.id.progress_upload_national_card_image);

        spinnerFirstQuestion = mainView.findViewById(R.id.spinner_first_question);
        spinnerSecondQuestion = mainView.findViewById(R.id.spinner_second_question);
        spinnerThirdQuestion = mainView.findViewById(R.id.spinner_third_question);

        imgProfile = mainView.findViewById(R.id.img_profile);
        lblUploadProfileImage = mainView.findViewById(R.id.lbl_upload_profile_image);
        imgNationalCard = mainView.findViewById(R.id.img_national_card);

        // getArguments() is assumed non-null, which holds when the fragment is created through
        // newInstance.
        layoutSimpleProfileInfo.setVisibility(getArguments().getBoolean(SHOW_PROFILE_INFO_LAYOUT, false) ? View.VISIBLE : View.GONE);
        layoutSecurityQuestion.setVisibility(getArguments().getBoolean(SHOW_SECURITY_QUESTIONS_LAYOUT, false) ? View.VISIBLE : View.GONE);
        layoutUploadDocs.setVisibility(getArguments().getBoolean(SHOW_UPLOAD_DOCS_LAYOUT, false) ? View.VISIBLE : View.GONE);
        // The national-card rule label follows the document-upload flag, so it is hidden together
        // with that section.
        lblNationalCardRule.setVisibility(getArguments().getBoolean(SHOW_UPLOAD_DOCS_LAYOUT, false) ? View.VISIBLE : View.GONE);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here, but widgets are found later through mainView in
        // registerWidgets.
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ((MainActivity) getActivity()).setTitle(getString(R.string.edit_profile_title));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // All three storage and camera permissions must be held before the picker opens; otherwise
        // they are requested and onRequestPermissionsResult reopens the picker under the same
        // slot.
        imgProfile.setOnClickListener(v -> {
            if (checkSdcardAndCameraPermission()) {
                selectedImageType = SelectedImageType.PROFILE;
                browseFile(v);
            } else {
                getSdcardAndCameraPermission(PROFILE_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE);
            }
        });
        lblUploadProfileImage.setOnClickListener(v -> {
            if (checkSdcardAndCameraPermission()) {
                selectedImageType = SelectedImageType.PROFILE;
                browseFile(v);
            } else {
                getSdcardAndCameraPermission(PROFILE_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE);
            }
        });
        // Same gate as the profile photo, but for the national-card slot with its own permission
        // request code.
        layoutNationalCardImage.setOnClickListener(v -> {
            if (checkSdcardAndCameraPermission()) {
                selectedImageType = SelectedImageType.NATIONAL_CARD;
                browseFile(v);
            } else {
                getSdcardAndCameraPermission(NATIONAL_CARD_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE);
            }
        });

        // Maps the chosen position to a question id through the adapter set in getQuestions and
        // stores it in the DTO; Android also calls this for the initial selection after an adapter
        // is set, so position 0's id is recorded without any user touch.
        spinnerFirstQuestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is only set after the level-1 questions load, which happens after
                // onViewCreated built shopUserProfileDTO, so the DTO exists when this runs.
                selectedFirstQuestion = spinnerFirstQuestionAdapter.getItem(position).getId();
                shopUserProfileDTO.setQuestionId1(selectedFirstQuestion);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same mapping for the second question, using the level-2 adapter.
        spinnerSecondQuestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSecondQuestion = spinnerSecondQuestionAdapter.getItem(position).getId();
                shopUserProfileDTO.setQuestionId2(selectedSecondQuestion);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same mapping for the third question, using the level-3 adapter.
        spinnerThirdQuestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedThirdQuestion = spinnerThirdQuestionAdapter.getItem(position).getId();
                shopUserProfileDTO.setQuestionId3(selectedThirdQuestion);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the date picker; the builder id of 1 is what the callback checks as viewTag to
        // accept the result.
        layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStartDate = new EditProfileFragment.Date();
                DatePicker.Builder mDatePickerBuilder = new DatePicker.Builder().id(1).minYear(1298).future(false).showYearFirst(true).closeYearAutomatically(true);
                // The picker opens on whatever day, month and year a new Date reports.
                mDatePickerBuilder.date(mStartDate.getDay(), mStartDate.getMonth(), mStartDate.getYear());

                DatePicker mDatePicker = mDatePickerBuilder.build(new DateSetListener() {
                    @Override
                    public void onDateSet(int viewTag, Calendar calendar, int year, int month, int day) {
                        if (viewTag == 1) {
                            // Label and birthDate get the same day/month/year string, each part
                            // passed through FormatHelper.toPersianNumber; for example day 5,
                            // month 3 and year Y give the parts 5, 3 and Y joined as
                            // day/month/year.
                            lblDate.setText(FormatHelper.toPersianNumber(String.valueOf(day)) + "/" + FormatHelper.toPersianNumber(String.valueOf(month)) + "/" + FormatHelper.toPersianNumber(String.valueOf(year)));
                            birthDate = FormatHelper.toPersianNumber(String.valueOf(day)) + "/" + FormatHelper.toPersianNumber(String.valueOf(month)) + "/" + FormatHelper.toPersianNumber(String.valueOf(year));

                        }
                    }
                });
                // The cast requires the fragment's context to be an AppCompatActivity, whose
                // support fragment manager shows the picker.
                mDatePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
            }
        });

        btnSubmit.setOnClickListener(view -> updateProfile());
    }

    // done == false means the action has started and its progress is shown
    @Override
    protected void onViewUpdated(Context context, int actionId, boolean done, boolean success, String message) {
        super.onViewUpdated(context, actionId, done, success, message);
        // Each case swaps a progress bar with the content it covers; actions not listed here only
        // get the base class handling.
        switch (actionId) {

            case UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER:
                if (!done) {
                    progressUploadImage.setVisibility(View.VISIBLE);
                    imgProfile.setVisibility(View.GONE);
                } else {
                    progressUploadImage.setVisibility(View.GONE);
                    imgProfile.setVisibility(View.VISIBLE);
                    // A failed profile upload replaces the cropped preview with the camera
                    // placeholder so the image shown matches what was not saved.
                    if (!success)
                        Picasso.with(getContext()).load(R.drawable.ic_camera).into(imgProfile);
                }
                break;

            case UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER:
                if (!done) {
                    progressUploadNationalCardImage.setVisibility(View.VISIBLE);
                    layoutNationalCardImage.setVisibility(View.GONE);
                    // Submit stays hidden while the card uploads, so the profile cannot be sent
                    // before uploadedNationalCardImageId is set.
                    btnSubmit.setVisibility(View.GONE);
                } else {
                    btnSubmit.setVisibility(View.VISIBLE);
                    progressUploadNationalCardImage.setVisibility(View.GONE);
                    layoutNationalCardImage.setVisibility(View.VISIBLE);

                    // A failed card upload resets the preview to the placeholder drawable.
                    if (!success)
                        imgNationalCard.setImageResource(R.drawable.ic_national_card);
                }
                break;
            case UPDATE_REQUEST_CODE:
                if (!done) {
                    progressUpdate.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                } else {
                    progressUpdate.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                }
                break;
            // The content is restored only on success; if fetching questions fails it stays hidden
            // while onResponseCode handles the retry.
            case GET_QUESTIONS_REQUEST_CODE:
                if (!done) {
                    layoutAll.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.VISIBLE);
                } else {
                    if (success) {
                        layoutAll.setVisibility(View.VISIBLE);
                        layoutProgress.setVisibility(View.GONE);

                    }
                }
                break;
            // Unlike the question fetch, the load restores the content whenever it is marked done,
            // success or not.
            case MY_LOAD_REQUEST_CODE:
                if (!done) {
                    layoutAll.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.VISIBLE);
                } else {
                    layoutAll.setVisibility(View.VISIBLE);
                    layoutProgress.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled pick or crop leaves selectedImageType
        // set until the next choice overwrites it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FROM_CAMERA) {

                // selectedImageType must be non-null here, since switching on a null enum throws
                // NullPointerException.
                switch (selectedImageType) {
                    case PROFILE:
                        // Profile crop is square with an oval guide and a 512x512 fit, the same
                        // settings as the gallery branch below.
                        CropImage.activity(imageUri)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(512, 512, CropImageView.RequestSizeOptions.RESIZE_FIT)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setCropShape(CropImageView.CropShape.OVAL)
                                .setAspectRatio(1, 1)
                                .setCropMenuCropButtonTitle(getString(R.string.crop_upload))
                                .start(getContext(), this);
                        break;
                    case NATIONAL_CARD:

                        // Card crop uses a 6:4 frame and a 512x341 fit; 512 * 4 / 6 = 341.33, so
                        // 341 keeps that ratio at 512 wide.
                        CropImage.activity(imageUri)
                                .setAspectRatio(6, 4)
                                .setRequestedSize(512, 341, CropImageView.RequestSizeOptions.RESIZE_FIT)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setCropMenuCropButtonTitle(getString(R.string.crop_upload))
                                .start(getContext(), this);
                        break;
                }


            } else if (requestCode == PICK_FROM_GALLERY) {
                // The local imageUri shadows the field: gallery results carry their URI in the
                // intent, while the field holds only the camera's output location.
                Uri imageUri = data.getData();
                switch (selectedImageType) {
                    case PROFILE:
                        CropImage.activity(imageUri)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(512, 512, CropImageView.RequestSizeOptions.RESIZE_FIT)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setCropShape(CropImageView.CropShape.OVAL)
                                .setAspectRatio(1, 1)
                                .setCropMenuCropButtonTitle(getString(R.string.crop_upload))
                                .start(getContext(),this);
                        break;
                    case NATIONAL_CARD:
                        CropImage.activity(imageUri)
                                .setAspectRatio(6, 4)
                                .setRequestedSize(512, 341, CropImageView.RequestSizeOptions.RESIZE_FIT)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setCropMenuCropButtonTitle(getString(R.string.crop_upload))
                                .start(getContext(),this);
                        break;
                }

            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The crop library returns the cropped file's URI; its path becomes a File for
                // preview and upload.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                switch (selectedImageType) {
                    case PROFILE:
                        selectedAvatarImageFile = new File(resultUri.getPath());
                        // The local crop is previewed before the upload starts; onViewUpdated
                        // hides this image while uploading and shows it again when done.
                        Picasso.with(getContext()).load(selectedAvatarImageFile).into(imgProfile);
                        uploadImage(selectedAvatarImageFile, UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER);
                        // Cleared after handing off, so a later result cannot reuse the old slot
                        // without a new choice.
                        selectedImageType = null;
                        break;
                    case NATIONAL_CARD:
                        selectedNationalCardImageFile = new File(resultUri.getPath());
                        Picasso.with(getContext()).load(selectedNationalCardImageFile).into(imgNationalCard);
                        uploadImage(selectedNationalCardImageFile, UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER);
                        selectedImageType = null;
                        break;
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are checked again rather than read from grantResults; if any is still
        // missing nothing happens and the user must tap again.
        switch (requestCode) {
            case PROFILE_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE:
                if (checkSdcardAndCameraPermission()) {
                    selectedImageType = SelectedImageType.PROFILE;
                    browseFile(imgProfile);
                }
                break;
            case NATIONAL_CARD_IMAGE_GET_SDCARD_PERMISSION_REQUEST_CODE:
                if (checkSdcardAndCameraPermission()) {
                    selectedImageType = SelectedImageType.NATIONAL_CARD;
                    browseFile(layoutNationalCardImage);
                }
                break;


        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The DTO must exist before myLoad, because loading leads to the spinner adapters whose
        // callbacks write into it.
        dataPreparer = DataPreparer.getInstance();
        shopUserProfileDTO = new ShopUserProfileDTO();
        myLoad();
    }

    @Override
    public void loadOnline() {

    }

    private void myLoad() {
        // With no connection a fullscreen dialog offers a retry; simply dismissing it leaves the
        // screen.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi).setMessage(getString(R.string.internet_connection_failed)).setTitle(getString(R.string.attentation)).setOkButtonTitle(getString(R.string.retry));
            // The dismiss listener is cleared before dismissing so that retrying does not also run
            // the pop-fragment listener.
            msg.setOkClickListener(v -> {
                myLoad();
                msg.setOnDismissListener(null);
                msg.dismiss();
            });
            msg.setOnDismissListener(dialog -> {
                ((MainActivity) getActivity()).popFragment();
                msg.dismiss();
            });
            msg.show();
        } else {
            // Hides the form and shows progress until the load is marked done.
            onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, false, false, null);
            dataPreparer.myLoad(new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object response) {
                    onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, false, false, null);
                    shopUserModel = ((ServiceResponse<ShopUserProfileModel>) response).getData();

                    // A VERIFIED profile gets its identity fields disabled; security questions and
                    // images stay editable.
                    if (shopUserModel.getProfile().getProfileStatus() == ProfileStatus.VERIFIED) {
                        lockFields();
                    }
                    // Starts the level 1 to 3 question chain in parallel with filling the fields
                    // below.
                    getQuestions(1);

                    try {
                        txtFirstName.setText(shopUserModel.getProfile().getFirstname());
                        txtLastName.setText(shopUserModel.getProfile().getLastname());
                        txtNationalCode.setText(shopUserModel.getProfile().getNationCode());
                        txtEmail.setText(shopUserModel.getEmail());
                        // birthDate takes the server's value so an unchanged birthday is sent back
                        // on submit.
                        birthDate = shopUserModel.getProfile().getBirthday();
                        if (birthDate != null)
                            lblDate.setText(birthDate);
                    } catch (Exception e) {

                    }
                    if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getProfileImage() != null) {
                        // Profile images need the app's Authorization header, so a Picasso
                        // instance backed by an OkHttp client that adds it to every request is
                        // built here.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        Request newRequest = chain.request().newBuilder()
                                                .addHeader("Authorization", ThisApplication.getHeaders().get("Authorization"))
                                                .build();
                                        return chain.proceed(newRequest);
                                    }
                                })
                                .build();

                        final Picasso picasso = new Picasso.Builder(getContext())
                                .downloader(new OkHttp3Downloader(client))
                                .build();

                        // getStaticFileUrl builds the file URL from the profile's image and the
                        // dev-mode flag.
                        picasso.load(BaseProvider.getStaticFileUrl(shopUserModel.getProfile().getProfileImage(), ThisApplication.isInDevMode())).into(imgProfile);
                    }
                    // The status description is shown only when non-empty; otherwise its label is
                    // hidden.
                    if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getStatusDescription() != null && shopUserModel.getProfile().getStatusDescription().length() > 0) {
                        lblRejectDesc.setText(shopUserModel.getProfile().getStatusDescription());
                        lblRejectDesc.setVisibility(View.VISIBLE);
                    } else {
                        lblRejectDesc.setVisibility(View.GONE);
                    }

                    // Same authorised Picasso setup as for the profile photo, built again for the
                    // national-card image.
                    if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getNationCartImage() != null) {
                        OkHttpClient client = new OkHttpClient.Builder()
                                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        Request newRequest = chain.request().newBuilder()
                                                .addHeader("Authorization", ThisApplication.getHeaders().get("Authorization"))
                                                .build();
                                        return chain.proceed(newRequest);
                                    }
                                })
                                .build();

                        final Picasso picasso = new Picasso.Builder(getContext())
                                .downloader(new OkHttp3Downloader(client))
                                .build();

                        picasso.load(BaseProvider.getStaticFileUrl(shopUserModel.getProfile().getNationCartImage(), ThisApplication.isInDevMode())).into(imgNationalCard);
                    }
                    // Only MAN and WOMAN set the radio buttons; any other value leaves them as
                    // they are.
                    if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getGender() != null)
                        switch (shopUserModel.getProfile().getGender()) {
                            case MAN:
                                radioMale.setChecked(true);
                                radioFemale.setChecked(false);
                                break;
                            case WOMAN:
                                radioMale.setChecked(false);
                                radioFemale.setChecked(true);
                                break;
                        }
                    if (shopUserModel.getProfile().getBirthday() != null) {
                        lblDate.setText(shopUserModel.getProfile().getBirthday());
                    }

                    // Each question section is hidden when the profile says that question should
                    // not be asked.
                    if (!shopUserModel.getProfile().isShouldAskQuestion1()) {

                        layoutFirstQuestion.setVisibility(View.GONE);
                    }
                    if (!shopUserModel.getProfile().isShouldAskQuestion2()) {

                        layoutSecondQuestion.setVisibility(View.GONE);
                    }
                    if (!shopUserModel.getProfile().isShouldAskQuestion3()) {

                        layoutThirdQuestion.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // onResponseCode gets myLoad as its retry action, so a retry reloads the whole
                    // profile.
                    idleOnline();
                    onResponseCode(e, null, () -> myLoad(), false);

                }
            });
        }
    }

    /**
     * Disables the identity fields and date row; the security questions, images and submit button
     * are left enabled.
     */
    private void lockFields() {

        txtFirstName.setEnabled(false);
        txtLastName.setEnabled(false);
        txtNationalCode.setEnabled(false);
        txtEmail.setEnabled(false);
        radioMale.setEnabled(false);
        radioFemale.setEnabled(false);
        layoutDate.setEnabled(false);
    }


    /**
     * Copies the form into shopUserProfileDTO; Editable.toString() does not return null, so names
     * and national code are copied even when empty.
     */
    private void updateProfile() {
        if (txtFirstName.getText().toString() != null) {
            firstName = txtFirstName.getText().toString();
            shopUserProfileDTO.setFirstname(firstName);
        }
        if (txtLastName.getText().toString() != null) {
            lastName = txtLastName.getText().toString();
            shopUserProfileDTO.setLastname(lastName);
        }
        if (txtNationalCode.getText().toString() != null) {
            nationalCode = txtNationalCode.getText().toString();
            shopUserProfileDTO.setNationCode(nationalCode);
        }
        // The emptiness check runs before trimming, so an email of only spaces is sent as an empty
        // string, while a truly empty field sends null.
        if (txtEmail.getText().toString() != null && !txtEmail.getText().toString().isEmpty()) {
            email = txtEmail.getText().toString().trim();
            shopUserProfileDTO.setEmail(email);
        } else
            shopUserProfileDTO.setEmail(null);
        // getCheckedRadioButtonId() returns -1 when nothing is checked, which matches neither case
        // and keeps the previous selectedGender.
        switch (groupGender.getCheckedRadioButtonId()) {
            case R.id.radio_male:
                selectedGender = Gender.MAN;
                break;
            case R.id.radio_female:
                selectedGender = Gender.WOMAN;
                break;
        }
        shopUserProfileDTO.setGender(selectedGender);

        // Answers are set only when non-empty, so an empty field leaves whatever the DTO held
        // before.
        if (txtFirstQuestion.getText() != null && !txtFirstQuestion.getText().toString().isEmpty()) {
            selectedFirstQuestionAnswer = txtFirstQuestion.getText().toString();
            shopUserProfileDTO.setSecurityAnswer1(selectedFirstQuestionAnswer);
        }
        if (txtSecondQuestion.getText() != null && !txtSecondQuestion.getText().toString().isEmpty()) {
            selectedSecondQuestionAnswer = txtSecondQuestion.getText().toString();
            shopUserProfileDTO.setSecurityAnswer2(selectedSecondQuestionAnswer);
        }
        if (txtThirdQuestion.getText() != null && !txtThirdQuestion.getText().toString().isEmpty()) {
            selectedThirdQuestionAnswer = txtThirdQuestion.getText().toString();
            shopUserProfileDTO.setSecurityAnswer3(selectedThirdQuestionAnswer);
        }
        if (birthDate != null && !birthDate.equals(""))
            shopUserProfileDTO.setBirthday(birthDate);


        // A new upload wins; otherwise the loaded profile's image is sent back unchanged, which
        // needs shopUserModel and its profile to be loaded.
        if (uploadedProfileImageId != null) {
            FileModel fileModel = new FileModel();
            fileModel.setId(uploadedProfileImageId);
            shopUserProfileDTO.setProfileImage(fileModel);
        } else {
            shopUserProfileDTO.setProfileImage(shopUserModel.getProfile().getProfileImage());
        }


        if (uploadedNationalCardImageId != null) {
            FileModel fileModel = new FileModel();
            fileModel.setId(uploadedNationalCardImageId);
            shopUserProfileDTO.setNationCartImage(fileModel);
        } else {
            shopUserProfileDTO.setNationCartImage(shopUserModel.getProfile().getNationCartImage());
        }

        // Question ids are not set here; the spinner listeners have already written them into the
        // DTO.
        update();


    }

    private void update() {
        // Hides submit and shows progress until the request returns.
        onViewUpdated(getContext(), UPDATE_REQUEST_CODE, false, false, null);
        dataPreparer.myUpdate(shopUserProfileDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                // Records an analytics event through Metrix before the UI is restored.
                Metrix.getInstance().newEvent("fhyoz");
                onViewUpdated(getContext(), UPDATE_REQUEST_CODE, true, true, null);
                ((MainActivity) getActivity()).popFragment();
                Log.d("profile", "updated");


            }

            @Override
            public void onError(Throwable e) {
                idleOnline();
                // The widgets are restored directly so the user can resubmit; onResponseCode gets
                // update as its retry, resending the same DTO.
                btnSubmit.setVisibility(View.VISIBLE);
                progressUpdate.setVisibility(View.GONE);
                onResponseCode(e, null, () -> update(), false);

            }
        });
    }

    /**
     * Fetches questions filtered by level == level, up to 1000 results; each success fills that
     * level's spinner and requests the next, so the chain runs 1, 2, 3 and stops early if a level
     * returns no results.
     */
    private void getQuestions(int level) {
        SearchDTO searchDTO = new SearchDTO();
        FilterDTO filterDTO = new FilterDTO();
        filterDTO.setField("level");
        filterDTO.setOperator(OperatorType.EQ);
        filterDTO.setValue(String.valueOf(level));

        ArrayList<FilterDTO> filterDTOArrayList = new ArrayList<>();
        filterDTOArrayList.add(filterDTO);

        searchDTO.setFilters(filterDTOArrayList);
        searchDTO.setSize(1000);


        dataPreparer.getSecurityQuestions(searchDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                // Marking the fetch done on every level's success restores the form once level 1
                // arrives, while levels 2 and 3 are still loading.
                onViewUpdated(getContext(), GET_QUESTIONS_REQUEST_CODE, true, true, null);
                SearchServiceResponse data = (SearchServiceResponse) ((ServiceResponse) response).getData();
                // An empty or missing result for level 1 means levels 2 and 3 are never requested
                // and their spinners stay without adapters.
                if ((data != null) && (data.getResult() != null) && (!data.getResult().isEmpty())) {
                    switch (level) {
                        case 1:
                            spinnerFirstQuestionAdapter = new SecurityQuestionsSpinnerAdapter(getContext(), false);
                            spinnerFirstQuestionAdapter.setSpinnerItems(data.getResult());
                            spinnerFirstQuestion.setAdapter(spinnerFirstQuestionAdapter);
                            getQuestions(2);


                            break;
                        case 2:
                            spinnerSecondQuestionAdapter = new SecurityQuestionsSpinnerAdapter(getContext(), false);
                            spinnerSecondQuestionAdapter.setSpinnerItems(data.getResult());
                            spinnerSecondQuestion.setAdapter(spinnerSecondQuestionAdapter);
                            getQuestions(3);


                            break;
                        case 3:
                            spinnerThirdQuestionAdapter = new SecurityQuestionsSpinnerAdapter(getContext(), false);
                            spinnerThirdQuestionAdapter.setSpinnerItems(data.getResult());
                            spinnerThirdQuestion.setAdapter(spinnerThirdQuestionAdapter);

                            break;
                    }

                }

            }


            @Override
            public void onError(Throwable e) {
                // The retry action repeats only the failed level, and the chain continues from
                // there on success.
                onResponseCode(e, null, () -> getQuestions(level), false);
                idleOnline();
            }
        });
    }


    @Override
    public void onMessageButtonClicked(Object data) {

    }


    /**
     * Both cases post the cropped file as multipart field "file" to the main host's upload path
     * with the app headers; the response's "data" value is stored as the uploaded id. Any other
     * actionId does nothing.
     */
    private void uploadImage(File imgSrc, int actionId) {

        switch (actionId) {
            case UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER:
                onViewUpdated(getContext(), UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER, false, false, null);
                // A new File is built from the source path and uploaded as is.
                File file = new File(imgSrc.getPath());
                AndroidNetworking.upload(Constant.getMainHost(ThisApplication.isInDevMode()) + "general/v1/upload-file")
                        .addMultipartFile("file", file)
                        .addHeaders(ThisApplication.getHeaders())
                        .setTag("uploadImage")
                        .setPriority(Priority.HIGH)
                        .build()
                        .setUploadProgressListener(new UploadProgressListener() {
                            @Override
                            public void onProgress(long bytesUploaded, long totalBytes) {
                            }
                        })
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // JSONObject.get throws when "data" is missing; the catch then
                                    // leaves the id null and the done call below is skipped.
                                    uploadProfileImageFinished(response.get("data").toString());
                                    onViewUpdated(getContext(), UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER, true, true, getString(R.string.image_uploaded_successfully));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError e) {
                                MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON);
                                // The error detail of the body becomes the dialog text; with no
                                // body the connection-failed message is shown.
                                msg.setMessage(uploadErrorMessage(e));
                                msg.setOkButtonTitle(getString(R.string.ok));
                                msg.show();
                                // Marked done with failure, which shows the camera placeholder
                                // again in onViewUpdated.
                                onViewUpdated(getContext(), UPLOAD_PROFILE_IMAGE_REQUEST_CODE_PICKER, true, false, null);

                            }
                        });
                break;
            case UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER:
                onViewUpdated(getContext(), UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER, false, false, null);
                File file2 = new File(imgSrc.getPath());
                AndroidNetworking.upload(Constant.getMainHost(ThisApplication.isInDevMode()) + "general/v1/upload-file")
                        .addMultipartFile("file", file2)
                        .addHeaders(ThisApplication.getHeaders())
                        .setTag("uploadImage")
                        .setPriority(Priority.HIGH)
                        .build()
                        .setUploadProgressListener(new UploadProgressListener() {
                            @Override
                            public void onProgress(long bytesUploaded, long totalBytes) {
                            }
                        })
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Only the national-card upload records a Metrix event.
                                    Metrix.getInstance().newEvent("kbdtp");
                                    // If "data" is missing, get throws before the id is set; the
                                    // exception is ignored and updateProfile then sends the card
                                    // image from the loaded record.
                                    uploadNationalCardImageFinished(response.get("data").toString());
                                    onViewUpdated(getContext(), UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER, true, true, getString(R.string.image_uploaded_successfully));
                                } catch (Exception ignored) {

                                }

                            }

                            @Override
                            public void onError(ANError e) {
                                // Same error handling as the profile upload, reporting failure for
                                // the card action.
                                MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON);
                                msg.setMessage(uploadErrorMessage(e));
                                msg.setOkButtonTitle(getString(R.string.ok));
                                msg.show();
                                onViewUpdated(getContext(), UPLOAD_NATIONAL_CARD_IMAGE_REQUEST_CODE_PICKER, true, false, null);

                            }
                        });
                break;


        }
    }


    /**
     * Stores the upload result for updateProfile to wrap in a FileModel.
     */
    private void uploadProfileImageFinished(String data) {
        uploadedProfileImageId = data;
    }

    private void uploadNationalCardImageFinished(String data) {
        uploadedNationalCardImageId = data;
    }

    private String uploadErrorMessage(ANError e) {
        // Gson maps the error body onto ServiceResponse; when the body parses, getError() must be
        // non-null for the detail to be read.
        ServiceResponse response = e.getErrorBody() == null ? null : new Gson().fromJson(e.getErrorBody(), ServiceResponse.class);
        if (response == null)
            return getString(R.string.internet_connection_failed);
        return response.getError().getDetail();
    }


    /**
     * The three permissions are requested together; the result comes back to
     * onRequestPermissionsResult under the given code.
     */
    private void getSdcardAndCameraPermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
    }

    private boolean checkSdcardAndCameraPermission() {
        // Below API 23 permissions are granted at install, so this returns true; it also returns
        // true when no activity is attached.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Any one of the three permissions not granted makes this return false.
            if (getActivity() != null && ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)))
                return false;
        }
        return true;
    }

    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Picker date item; a new one seeds the picker in the date row listener.
     */
    class Date extends DateItem {
        Date() {
        }

        String getDate() {
            Calendar calendar = getCalendar();
            // Formats the item as year/month/day followed by the calendar date in brackets;
            // Calendar.MONTH is zero-based, hence + 1, so a calendar on 5 January 2020 gives
            // (2020/1/5).
            String string = String.format(Locale.US, "%d/%d/%d (%d/%d/%d)",
                    getYear(), getMonth(), getDay(),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            return string;
        }
    }


    /**
     * Shows a gallery-or-camera popup anchored on the tapped view; results arrive in
     * onActivityResult with PICK_FROM_GALLERY or PICK_FROM_CAMERA.
     */
    private void browseFile(View view) {
        if (view == null)
            return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.inflate(R.menu.select_image_menu_without_delete);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.select_from_gallery:
                    Intent pictureActionIntent = new Intent();
                    pictureActionIntent.setType("image/*");
                    pictureActionIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(pictureActionIntent, getString(R.string.select_picture)), PICK_FROM_GALLERY);
                    break;

                case R.id.select_from_camera:
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera option only acts when some app can handle image capture;
                    // otherwise the menu closes with no effect.
                    if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        File photoFile = null;

                        // Create the File where the photo should go
                        try {
                            // The timestamp prefix sorts files by capture time, and createTempFile
                            // adds its own unique part before ".jpg".
                            String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new java.util.Date()) + "_";

                            photoFile = File.createTempFile(imageFileName, ".jpg", getContext().getFilesDir());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // Older versions get a file URI; from API 23 the photo is shared
                            // through FileProvider, whose getUriForFile throws
                            // IllegalArgumentException unless a provider with this authority
                            // covers the app files directory.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                imageUri = Uri.fromFile(photoFile);
                            } else {
                                String authority = getContext().getApplicationContext().getPackageName() + ".utils.GenericFileProvider";
                                imageUri = FileProvider.getUriForFile(getContext(), authority, photoFile);
                            }
                            // The URI is kept in imageUri because the camera writes there and
                            // onActivityResult crops from that field.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
                        }
                    }
                    break;
            }
            // Returning false means the click is not marked as consumed by this listener.
            return false;
        });
        menu.show();
    }

    private File compressImage(File fileToDestroy) {
        File targetDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Baazar");
        if (targetDir.exists()) {
            targetDir.delete();
        }
        targetDir.mkdirs();
        File newFile = new File(targetDir, fileToDestroy.getName());

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 5;
        Bitmap bitmap = BitmapFactory.decodeFile(fileToDestroy.getAbsolutePath(), options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        InputStream is = new ByteArrayInputStream(out.toByteArray());
        try {
            FileOutputStream fos = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            return newFile;

        } catch (Exception e) {

        }
        return null;
    }

}
