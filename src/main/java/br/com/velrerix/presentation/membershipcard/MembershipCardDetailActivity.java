/*
 * Shows the session user's membership card for one group and lets the user download it or share it
 * as a link. onCreate binds the views, reads the group name and id from the saved state or the
 * launch intent, fills the card from the session user, then creates the download manager and a
 * loading dialog. Download and share both go through requestMembershipCard, which posts the group
 * id, an encoded logo and two theme colours and passes the returned URL to a callback that either
 * saves a .pdf file or launches a share. A group whose name matches the shepherd string also gets
 * a two-sided card that flips on tap.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.CardFlipAnimator;

import br.com.velrerix.R;
import br.com.velrerix.data.network.model.member.MemberProfileResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.domain.model.download.DownloadFile;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CustomColor;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement;

import callback.CallbackWrapper;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import analytics.AnalyticsEvent;
import common.AppLogger;
import session.SessionManager;
import common.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.LoadingDialog;

import app.common.encoding.Base64Encoder;
import helpers.MessageHelper;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import listeners.DownloadFileListener;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import retrofit2.Call;
import retrofit2.Response;

import network.ServiceFactory;

import sharing.ShareContent;
import share.ShareContentLauncher;

import support.DrawableFileConverter;
import support.UrlCallback;

public class MembershipCardDetailActivity extends BaseOldActivity implements DownloadFileListener {
   /**
    * Set in the static block and used as the log tag when the birthday cannot be parsed.
    */
   public static final String CLASS_NAME;
   /**
    * Shown by requestMembershipCard; closed on a request error, when the share link is ready, or
    * in the download listener callbacks.
    */
   public LoadingDialog loadingDialog = null;
   /**
    * Also the screen title; comparing it with the shepherd string resource decides both the flip
    * behaviour and the request's shepherd flag.
    */
   public String groupName;
   /**
    * Read with Bundle.getLong, so a missing key gives 0; it is used for analytics, the request
    * body and the downloaded file name.
    */
   public Long groupId;
   public DownloadFileManagement downloadManagement;
   public static String downloadFolder;
   /**
    * Set by showShepherdActions; requestMembershipCard does its own name comparison instead of
    * reading this field.
    */
   public Boolean isShepherd = Boolean.FALSE;
   public CircleImageView userPhotoImage;
   public EditText nameEdit;
   public EditText groupEdit;
   public EditText birthDateEdit;
   public EditText idEdit;
   public AppCompatTextView flipHintText;
   /**
    * Front and back faces that CardFlipAnimator swaps; the animator receives the back card first.
    */
   public CardView frontCard;
   public CardView backCard;
   public AppCompatImageView logoImage;
   public LinearLayoutCompat downloadButton;
   public LinearLayoutCompat shareButton;
   public ConstraintLayout contentLayout;
   public ImageButton closeButton;

   @Override
   public int getLayoutId() {
      return R.layout.activity_membership_card_detail;
   }

   @Override
   public String getScreenTitle() {
      return this.groupName;
   }

   /**
    * DownloadFileListener callback: it only closes the dialog that requestMembershipCard showed
    * and tells the user nothing.
    */
   @Override
   public void onDownloadFailed() {
      if (this.loadingDialog != null) {
         this.loadingDialog.dismiss();
      }

   }

   @Override
   public void onDownloadCompleted() {
      if (this.loadingDialog != null) {
         this.loadingDialog.dismiss();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Views must be bound before setupListeners and populateProfile use them.
      this.bindViews();
      this.setupListeners();
      // After recreation the saved bundle, filled by onSaveInstanceState under the same keys,
      // takes priority over the launch intent.
      if (savedInstanceState != null) {
         this.readArguments(savedInstanceState);
      } else {
         this.readArguments(this.getIntent().getExtras());
      }

      // populateProfile reads groupName, so it has to run after readArguments.
      this.populateProfile();
      this.initDownloadManagement();
      this.loadingDialog = this.createLoadingDialog();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Logs a screen view on every resume, not just on first creation.
      this.trackScreenView();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putString("ARG_GROUP_NAME", this.groupName);
      outState.putLong("ARG_GROUP_ID", this.groupId);
   }

   private void readArguments(Bundle extras) {
      this.groupName = extras.getString("ARG_GROUP_NAME");
      this.groupId = extras.getLong("ARG_GROUP_ID");
   }

   private void trackScreenView() {
      AnalyticsEvent analyticsEvent = new AnalyticsEvent();
      analyticsEvent.putString("screen_name", "membership_card_detail");
      Long groupId = this.groupId;
      // content_id is only added when an id is present, and the long is cast to int for it.
      if (groupId != null) {
         analyticsEvent.putInt("content_id", groupId.intValue());
      }

      analyticsEvent.send(this, "screen_view");
   }

   public final LoadingDialog createLoadingDialog() {
      // Cannot be cancelled, so it stays up while the card link is generated until code closes it.
      LoadingDialog.Builder alertDialogBuilder = (new LoadingDialog.Builder(this)).setCancelable(false);
      alertDialogBuilder.setTitleAndSubtitle(R.string.membership_card_detail_generating_link_dialog_title, R.string.membership_card_detail_generating_link_dialog_description);
      return alertDialogBuilder.build();
   }

   private void bindViews() {
      this.userPhotoImage = (CircleImageView)this.findViewById(R.id.membership_card_detail_img_user_photo);
      this.nameEdit = (EditText)this.findViewById(R.id.membership_card_detail_edt_name);
      this.groupEdit = (EditText)this.findViewById(R.id.membership_card_detail_edt_group);
      this.birthDateEdit = (EditText)this.findViewById(R.id.membership_card_detail_birth_date);
      this.idEdit = (EditText)this.findViewById(R.id.membership_card_detail_edt_id);
      this.flipHintText = (AppCompatTextView)this.findViewById(R.id.membership_card_detail_touch_to_flip_text);
      this.frontCard = (CardView)this.findViewById(R.id.membership_card_detail_cdv_container);
      this.backCard = (CardView)this.findViewById(R.id.membership_card_detail_cdv_container_back);
      this.logoImage = (AppCompatImageView)this.findViewById(R.id.membership_card_logo_image);
      this.downloadButton = (LinearLayoutCompat)this.findViewById(R.id.download_membership_card);
      this.shareButton = (LinearLayoutCompat)this.findViewById(R.id.share_membership_card);
      this.contentLayout = (ConstraintLayout)this.findViewById(R.id.membership_card_content);
      this.closeButton = (ImageButton)this.findViewById(R.id.membership_card_detail_img_close);
   }

   private void setupListeners() {
      // Only the close button is wired here; download, share and flipping get their listeners in
      // populateProfile, and only when there is a session user.
      this.closeButton.setOnClickListener(this::onCloseClicked);
   }

   private void onCloseClicked(View view) {
      this.closeScreen();
   }

   private void initDownloadManagement() {
      // Uses the static downloadFolder, which the static block sets before any instance exists.
      this.downloadManagement = new DownloadFileManagement(this, this, downloadFolder, true);
   }

   public void closeScreen() {
      this.finish();
   }

   /**
    * Called from the profile request callbacks: onSuccess passes only a non-blank URL, while
    * onFailure passes the session photo, which may be blank and hide the view.
    */
   public final void loadPhoto(String photoUrl) {
      // With no photo URL the view is made INVISIBLE, so it keeps its space in the layout.
      if (TextUtil.hasText(photoUrl)) {
         com.bumptech.glide.Glide.with(this).load(photoUrl).placeholder(R.drawable.placeholder_photo_register).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).circleCrop().into(this.userPhotoImage);
      } else {
         this.userPhotoImage.setVisibility(View.INVISIBLE);
      }

   }

   public final void showShepherdActions() {
      // groupName must be non-null here; the match is made against the string resource as it
      // resolves at this moment.
      if (this.groupName.equals(this.getResources().getString(R.string.membership_card_list_item_title_shepherd))) {
         this.isShepherd = true;
         this.flipHintText.setVisibility(View.VISIBLE);
         // Both listeners share one animator, so flips to the back and to the front act on the
         // same pair of cards.
         final CardFlipAnimator flipCard = new CardFlipAnimator(this.backCard, this.frontCard);
         this.frontCard.setOnClickListener((view) -> {
            this.onFrontCardClicked(flipCard, view);
         });
         this.backCard.setOnClickListener((view) -> {
            this.onBackCardClicked(flipCard, view);
         });
      }

   }

   public final void onFrontCardClicked(CardFlipAnimator flipCard, View view) {
      flipCard.flipToBack(this);
   }

   public final void onBackCardClicked(CardFlipAnimator flipCard, View view) {
      flipCard.flipToFront(this);
   }

   /**
    * Writes the two extras that readArguments reads; groupId is stored as a boxed Long.
    */
   public static void launch(Activity activity, String groupName, Long groupId) {
      Intent intent = new Intent(activity, MembershipCardDetailActivity.class);
      intent.putExtra("ARG_GROUP_NAME", groupName);
      intent.putExtra("ARG_GROUP_ID", groupId);
      activity.startActivity(intent);
   }

   /**
    * Only the group field depends on nothing else: with no session user, name, id, birthday, photo
    * and logo stay as laid out, and download, share and flip are never wired.
    */
   public final void populateProfile() {
      this.groupEdit.setText(this.groupName);
      BasicUserPerson user = SessionManager.getInstance().getUser();
      if (user != null) {
         // The profile request is skipped when the member resource URI is null or empty.
         if (user.getMemberResourceUri() != null && !user.getMemberResourceUri().isEmpty()) {
            ((VelreRixApi)ServiceFactory.create(VelreRixApi.class)).getMemberProfile(user.getMemberResourceUri()).enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
               @Override
               public void onSuccess(Call call, Response response) {
                  // The session photo wins; the response photo is used only when the session one
                  // is blank, and if both are blank the view is left untouched, not hidden.
                  if (user.getPhoto() != null && TextUtil.hasText(user.getPhoto())) {
                     MembershipCardDetailActivity.this.loadPhoto(user.getPhoto());
                  } else if (response.body() != null && ((MemberProfileResponse)response.body()).getPhoto() != null && TextUtil.hasText(((MemberProfileResponse)response.body()).getPhoto())) {
                     MembershipCardDetailActivity.this.loadPhoto(((MemberProfileResponse)response.body()).getPhoto());
                  }

               }

               @Override
               public void onFailure(Call call, Throwable t) {
                  MembershipCardDetailActivity.this.loadPhoto(user.getPhoto());
               }
            }, this));
         }

         // The session user is read again here rather than the local user; without a non-empty
         // logo URL the layout's own image stays.
         TertiaryGroup tertiaryGroup = SessionManager.getInstance().getUser().getTertiaryGroup();
         if (tertiaryGroup != null && tertiaryGroup.getLogo() != null && !tertiaryGroup.getLogo().isEmpty()) {
            com.bumptech.glide.Glide.with(this).load(tertiaryGroup.getLogo()).placeholder(R.drawable.ic_logo_toolbar).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).circleCrop().into(this.logoImage);
         }

         this.nameEdit.setText(user.getFullName());
         // A blank membership id shows as a dash, as a blank birthday does below.
         if (TextUtil.hasText(user.getMembershipId())) {
            this.idEdit.setText(user.getMembershipId());
         } else {
            this.idEdit.setText("-");
         }

         if (TextUtil.hasText(user.getBirthday())) {
            try {
               // Patterns are tried in order and the whole text must match, so 1990-05-17 matches
               // the first and 1990-05-17T08:00:00 the second; both show as 17/05/1990. A failed
               // parse is only logged and leaves the field as it was.
               Date date = DateUtils.parseDate(user.getBirthday(), new String[]{"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
               this.birthDateEdit.setText(DateFormatUtils.format(date, "dd/MM/yyyy"));
            } catch (ParseException exception) {
               AppLogger.log(CLASS_NAME, "Erro no parse da data de nascimento");
            }
         } else {
            this.birthDateEdit.setText("-");
         }

         this.downloadButton.setOnClickListener(this::onDownloadClicked);
         this.shareButton.setOnClickListener(this::onShareClicked);
         // Runs after the card is filled and adds flipping only for the shepherd group.
         this.showShepherdActions();
      }

   }

   public final void onDownloadClicked(View view) {
      this.downloadMembershipCard();
   }

   /**
    * Requests a fresh URL on every click; this path never closes the loading dialog itself, which
    * is left to the download listener callbacks.
    */
   public final void downloadMembershipCard() {
      this.requestMembershipCard(new UrlCallback() {
         @Override
         public void onUrl(String shareUrl) {
            MembershipCardDetailActivity.this.saveMembershipCard(shareUrl);
         }
      });
   }

   public final void saveMembershipCard(String url) {
      // For group 42 the file name is membership_card_42.pdf.
      DownloadFile downloadFile = new DownloadFile(url, "membership_card_" + this.groupId + ".pdf");
      this.downloadManagement.download(downloadFile);
   }

   public final void onShareClicked(View view) {
      this.shareMembershipCard();
   }

   /**
    * Same request as download, but the URL is shared as a link rather than saved.
    */
   public final void shareMembershipCard() {
      this.requestMembershipCard(new UrlCallback() {
         @Override
         public void onUrl(String shareUrl) {
            MembershipCardDetailActivity.this.onShareLinkReady(shareUrl);
         }
      });
   }

   public final void onShareLinkReady(String shareLink) {
      // The share path closes the dialog here because nothing else on this path does.
      this.loadingDialog.dismiss();
      ShareContent shareContent = new ShareContent(null, shareLink, "", null, null);
      new ShareContentLauncher(this, shareContent).launch();
   }

   /**
    * The callback runs only on a response that has a body with a non-null share URL; every other
    * outcome closes the dialog and shows a message instead.
    */
   public final void requestMembershipCard(final UrlCallback callback) {
      DrawableFileConverter shepherdBase64Provider = new DrawableFileConverter();
      File shepherdImage = shepherdBase64Provider.toFile(this, R.drawable.ic_logo_toolbar);

      String shepherdBase64;
      try {
         // the encoder declares no checked exception; this keeps the IOException catch valid
         if (false) {
            throw (IOException) null;
         }
         shepherdBase64 = Base64Encoder.encode(shepherdImage);
      } catch (IOException exception) {
         // If encoding fails the image is null and the request is still sent.
         shepherdBase64 = null;
      }

      // getString on a colour resource returns its hex text, which CustomColor converts to the
      // RGBA value sent to the server.
      CustomColor primaryColor = new CustomColor(this.getResources().getString(R.color.primary));
      CustomColor secondaryColor = new CustomColor(this.getResources().getString(R.color.on_primary));
      // Repeats the name test instead of reading isShepherd, so the flag is right even when
      // showShepherdActions never ran.
      boolean isShepherd = this.groupName.equals(this.getResources().getString(R.string.membership_card_list_item_title_shepherd));
      this.loadingDialog.show();
      final MembershipCardDetailActivity activity = this;
      // groupId is cast to int for the request.
      SmallGroupFileRequest smallGroupFileRequest = new SmallGroupFileRequest(this.groupId.intValue(), shepherdBase64, primaryColor.getRGBAValue(), secondaryColor.getRGBAValue(), isShepherd);
      ((VelreRixApi)ServiceFactory.create(VelreRixApi.class)).postMembershipCard(smallGroupFileRequest).enqueue(new CallbackWrapper(new CallbackWrapper.ApiCallback() {
         @Override
         public void onSuccess(Call call, Response response) {
            // Any response with no body or no share URL takes the error branch; if the error body
            // cannot be read or parsed, the exception is caught and the generic download error is
            // shown instead.
            if (response.body() != null && ((SmallGroupFileResponse)response.body()).getShareUrl() != null) {
               callback.onUrl(((SmallGroupFileResponse)response.body()).getShareUrl());
            } else {
               try {
                  // Expects JSON such as {"error":{"error_message":"text"}} and uses the inner
                  // text as the message.
                  String errorMessage = MembershipCardDetailActivity.this.parseError(response.errorBody().string());
                  MessageHelper.INSTANCE.showMessage(activity, MembershipCardDetailActivity.this.contentLayout, errorMessage);
                  MembershipCardDetailActivity.this.loadingDialog.dismiss();
               } catch (Exception exception) {
                  MembershipCardDetailActivity.this.loadingDialog.dismiss();
                  MessageHelper.INSTANCE.showMessageResource(activity, MembershipCardDetailActivity.this.contentLayout, R.string.membership_card_detail_error_to_download);
               }
            }

         }

         @Override
         public void onFailure(Call call, Throwable t) {
            // Closes the dialog and shows the same generic error as an unreadable error body.
            MembershipCardDetailActivity.this.loadingDialog.dismiss();
            MessageHelper.INSTANCE.showMessageResource(activity, MembershipCardDetailActivity.this.contentLayout, R.string.membership_card_detail_error_to_download);
         }
      }, this));
   }

   public final String parseError(String errorBody) {
      // Pretty printing affects only output, not parsing; a missing key or a non-object value
      // throws, and the caller catches it.
      JsonObject errorResponseJson = (new GsonBuilder()).setPrettyPrinting().create().fromJson(errorBody, JsonElement.class).getAsJsonObject();
      return errorResponseJson.get("error").getAsJsonObject().get("error_message").getAsString();
   }

   static {
      // Static initialisation runs before any instance exists, so initDownloadManagement always
      // sees this folder.
      CLASS_NAME = MembershipCardDetailActivity.class.getName();
      downloadFolder = "/Carteirinhas/";
   }
}
