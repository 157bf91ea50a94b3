/*
 * A support-inquiry dialog whose whole interface is built in code. onCreate dims the window,
 * initDrawables prepares backgrounds, the list of domain choices and the site key, and buildLayout
 * then assembles a title bar and a scrolling form with a loading overlay on top. The domain picker
 * opens an OptionsDialog, whose click listener writes the choice back into selectedIndex and
 * domainInput. Submitting checks the address and the message, shows the overlay and sends
 * everything through SspCore's API client; the callback hides the overlay and shows a toast with
 * the outcome. initDrawables must run before buildLayout, because the views take the drawables and
 * the option list when they are created.
 */
package com.igaworks.ssp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.igaworks.ssp.AppResources;
import com.igaworks.ssp.common.SspCore;
import com.igaworks.ssp.common.network.ApiRequest;
import com.igaworks.ssp.common.network.ResponseCallback;
import com.igaworks.ssp.common.util.DensityUtil;
import com.igaworks.ssp.common.util.TextStyler;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor only stores its arguments, and every view is created in onCreate. So all view
 * fields stay null until the dialog is first created, and the static helpers that read them return
 * null before that.
 */
public class InquiryDialog extends Dialog {

	private LinearLayout rootLayout;
	private LinearLayout contentLayout;
	private LinearLayout loadingLayout;
	private LinearLayout emailRow;
	private LinearLayout agreeRow;
	private CheckView agreeCheck;
	private TextView descriptionView;
	private TextView noticeView;
	private TextView submitButton;
	private TextView footerView;
	private EditText emailIdInput;
	private EditText domainInput;
	private EditText messageInput;
	private StateListDrawable buttonBackground;
	private GradientDrawable boxBackground;
	private GradientDrawable fieldBackground;
	private GradientDrawable outlineBackground;
	private GradientDrawable emailInputBackground;
	private GradientDrawable selectorBackground;
	private GradientDrawable messageBackground;
	private ColorStateList buttonTextColor;
	/**
	 * Index into options, starting at 0 to match domainOption1, which buildBody writes into
	 * domainInput. The last index means the user types a custom domain.
	 */
	private int selectedIndex = 0;
	/**
	 * Four domain choices filled by initDrawables. The dropdown listener treats the last entry as
	 * the custom-entry choice, so that entry must stay last.
	 */
	private ArrayList<String> options;
	private Context context;
	/**
	 * Kept so the domain dropdown opens with the same theme as this dialog.
	 */
	private int theme;
	private Dialog dropdownDialog;
	/**
	 * When true, newlines are removed from the description text, and the flag is also passed to
	 * OptionsDialog.
	 */
	private boolean compactText;
	private boolean fullScreen;
	/**
	 * May arrive null or empty from the constructor; initDrawables then tries to fill it from
	 * SspCore before any request is sent.
	 */
	private String siteKey;

	/**
	 * Stacks the title bar above the body in a vertical root that fills the window and makes it
	 * the dialog content.
	 */
	private void buildLayout() {
		
		rootLayout = new LinearLayout(context);
		LayoutParams param = new LayoutParams(-1, -1);
		rootLayout.setLayoutParams(param);
		rootLayout.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout titleLayout = buildTitleBar();

		rootLayout.addView(titleLayout);


		FrameLayout contentFrameLayout = buildBody();

		rootLayout.addView(contentFrameLayout);


		setContentView(rootLayout);
		// Must come after buildBody, since it touches contentLayout, emailRow, messageInput and
		// loadingLayout, which are created there. It also hides the overlay, which buildBody adds
		// visible.
		this.showForm();
	}

	/**
	 * Builds a 48dp dark bar with a centred single-line title and two dismiss targets on the right
	 * edge.
	 */
	private RelativeLayout buildTitleBar() {
		RelativeLayout toolbar = new RelativeLayout(this.context);
		toolbar.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 48)));
		toolbar.setBackgroundColor(0xff2f3a3e);
		TextView title = new TextView(this.context);
		RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		title.setLayoutParams(titleLayoutParams);
		TextStyler.applyStyle(title, InquiryStrings.titleText, 20, 0xffffffff,
				 null, 0, 1, TextUtils.TruncateAt.END, false);
		title.setGravity(Gravity.CENTER);
		toolbar.addView(title);

		ImageView backButton = new ImageView(this.context);
		RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
				DensityUtil.dpToPx(context, 24), DensityUtil.dpToPx(context, 24));
		backButton.setImageResource(AppResources.mipmap.igaw_ssp_cs_close_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                InquiryDialog.this.dismiss();
			}
		});

		iconLayoutParams.rightMargin = DensityUtil.dpToPx(context, 8);
		iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		backButton.setLayoutParams(iconLayoutParams);
		backButton.setScaleType(ImageView.ScaleType.FIT_XY);
		toolbar.addView(backButton);

		// A transparent 42x48dp touch area added after the 24dp icon, so it is drawn above it and
		// takes taps on and around the icon; both targets simply dismiss.
		LinearLayout closeButton = new LinearLayout(this.context);
		RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(
				DensityUtil.dpToPx(context, 42), DensityUtil.dpToPx(context, 48));
		layoutParamss.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParamss.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton.setLayoutParams(layoutParamss);
		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                InquiryDialog.this.dismiss();
			}
		});

		toolbar.addView(closeButton);
		return toolbar;
	}

	/**
	 * Layers two children in one frame: the scrolling form first, then loadingLayout drawn over
	 * it. Showing or hiding the overlay therefore covers or uncovers the whole form.
	 */
	private FrameLayout buildBody() {
		FrameLayout frameLayout = new FrameLayout(context);
		LayoutParams layoutParams = new LayoutParams(-1, -1);
		frameLayout.setLayoutParams(layoutParams);

		ScrollView scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		scrollView.setFillViewport(true);
		LinearLayout body = new LinearLayout(context);
		body.setLayoutParams(new LayoutParams(-1, -1));
		body.setOrientation(LinearLayout.VERTICAL);
		body.setBackgroundColor(0xffffffff);
		body.setFocusable(true);
		body.setFocusableInTouchMode(true);
		body.setPadding(DensityUtil.dpToPx(context, 8),
				DensityUtil.dpToPx(context, 8),
				DensityUtil.dpToPx(context, 8),
				0);

		TextView greeting = new TextView(context);
		greeting.setLayoutParams(new LayoutParams(-1, -2));
		greeting.setGravity(Gravity.LEFT);
		greeting.setIncludeFontPadding(false);
		TextStyler.applyStyle(greeting, InquiryStrings.headerText, 13, 0xff181818,
				 null, 0, 1, TextUtils.TruncateAt.END, true);
		body.addView(greeting);

		FrameLayout noticeArea = new FrameLayout(context);

		LayoutParams noticeParams = new LayoutParams(-1, -2);
		noticeParams.topMargin = DensityUtil.dpToPx(context, 12);
		noticeParams.bottomMargin = DensityUtil.dpToPx(context, 8);
		noticeArea.setLayoutParams(noticeParams);
		// boxBackground must already exist here, which is why onCreate calls initDrawables before
		// buildLayout.
		noticeArea.setBackgroundDrawable(boxBackground);



		noticeArea.setPadding(DensityUtil.dpToPx(context, 10),
				DensityUtil.dpToPx(context, 10),
				DensityUtil.dpToPx(context, 10),
				DensityUtil.dpToPx(context, 10));
		TextView infoText = new TextView(context);
		infoText.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
		infoText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// The three notice lines are joined with newlines into one text block inside the grey box.
		StringBuilder sb = new StringBuilder();
		sb.append(InquiryStrings.noticeLine1);
		sb.append("\n");

		sb.append(InquiryStrings.noticeLine2);
		sb.append("\n");

		sb.append(InquiryStrings.noticeLine3);
		TextStyler.applyStyle(infoText, sb.toString(), 11, 0xff919191,
				 null, 0, 0, TextUtils.TruncateAt.END, false);

		noticeArea.addView(infoText);

		// This link sits in the same FrameLayout as infoText, aligned to the bottom right, so it
		// overlays the last notice line instead of taking a row of its own.
		TextView footerLinkText = new TextView(context);
		FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(-1, -2);
		flParams.gravity = Gravity.BOTTOM;
		footerLinkText.setLayoutParams(flParams);
		footerLinkText.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
		String footerUnderline = "...<u>" + InquiryStrings.linkLabel + "</u>";
		TextStyler.applyStyle(footerLinkText, footerUnderline, 11, 0xff919191,
				 null, 0, 0, TextUtils.TruncateAt.END, false);
		noticeArea.addView(footerLinkText);

		footerLinkText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens linkUrl in whatever activity handles ACTION_VIEW. A failure, such as
				// having no activity that can handle the link, is only printed, and the dialog
				// stays as it is.
				try {
					Intent browseIntent = new Intent(Intent.ACTION_VIEW);
					browseIntent.setData(Uri.parse(InquiryStrings.linkUrl));
					contextOf(InquiryDialog.this).startActivity(browseIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		body.addView(noticeArea);

		contentLayout = new LinearLayout(context);
		LayoutParams layoutParams1 = new LayoutParams(-1, -2);

		contentLayout.setLayoutParams(layoutParams1);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		descriptionView = new TextView(context);
		LayoutParams descriptionParams = new LayoutParams(-1, -2);
		descriptionParams.bottomMargin = DensityUtil.dpToPx(context, 5);
		descriptionView.setLayoutParams(descriptionParams);
		descriptionView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		descriptionView.setLineSpacing(DensityUtil.dpToPx(context, 6), 1.0f);
		descriptionView.setIncludeFontPadding(false);

		String guideTextVal = InquiryStrings.descriptionText;
		// For example, "A\nB" becomes "AB"; every newline is removed, not only the first.
		if(compactText){
			guideTextVal = guideTextVal.replaceAll("\n", "");
		}
		TextStyler.applyStyle(
				descriptionView,
				guideTextVal,
				13,
				0xff181818,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				true );
		
		contentLayout.addView(descriptionView);

		// The row is 40dp high. The id field takes the width left over (width 0, weight 1) after
		// the 22dp "@" label and the 140dp domain picker.
		emailRow = new LinearLayout(context);
		LayoutParams layoutParams2 = new LayoutParams(-1, DensityUtil.dpToPx(context, 40));
		layoutParams2.bottomMargin = DensityUtil.dpToPx(context, 8);
		emailRow.setLayoutParams(layoutParams2);
		emailRow.setOrientation(LinearLayout.HORIZONTAL);
		emailIdInput = new EditText(context);
		LayoutParams layoutParams3 = new LayoutParams(0, -1, 1.0F);
		emailIdInput.setLayoutParams(layoutParams3);
		emailIdInput.setGravity(Gravity.CENTER_VERTICAL);
		TextStyler.applyStyle(
				emailIdInput,
				"",
				13,
				0xff919191,
				 null,
				0,
				1,
				TextUtils.TruncateAt.END,  
				false );
		emailIdInput.setHint(InquiryStrings.emailHintPrefix + InquiryStrings.emailHintSuffix);
		emailIdInput.setHintTextColor(0xff919191);
		emailIdInput.setBackgroundDrawable(emailInputBackground);
		emailIdInput.setPadding(DensityUtil.dpToPx(context, 10), 0, 0, 0);
		emailRow.addView(emailIdInput);
		TextView atText = new TextView(context);
		LayoutParams layoutParams4 = new LayoutParams(DensityUtil.dpToPx(context, 22), -1);
		atText.setLayoutParams(layoutParams4);
		// 17 is the value of Gravity.CENTER, so the "@" is centred both ways.
		atText.setGravity(17);
		TextStyler.applyStyle(
				atText,
				"@",
				13,
				0xff181818,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				false );
		emailRow.addView(atText);
		LinearLayout selectRow = new LinearLayout(context);
		LayoutParams layoutParams5 = new LayoutParams(DensityUtil.dpToPx(context, 140), DensityUtil.dpToPx(context, 40));
		selectRow.setLayoutParams(layoutParams5);
		selectRow.setOrientation(LinearLayout.HORIZONTAL);
		selectRow.setGravity(Gravity.CENTER);
		selectRow.setBackgroundDrawable(selectorBackground);
		// The whole picker row opens the dropdown. Since domainInput starts disabled, a tap on it
		// does not start editing.
		selectRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openOptionsDropdown(InquiryDialog.this);
			}
		});

		domainInput = new EditText(context);
		LayoutParams layoutParams6 = new LayoutParams(DensityUtil.dpToPx(context, 99), DensityUtil.dpToPx(context, 39));
		domainInput.setLayoutParams(layoutParams6);
		domainInput.setGravity(Gravity.CENTER_VERTICAL);
		// Prefilled with domainOption1 so that the visible domain agrees with selectedIndex 0.
		TextStyler.applyStyle(
				domainInput,
				InquiryStrings.domainOption1,
				13,
				0xff919191,
				 null,
				0,
				1,
				TextUtils.TruncateAt.END,  
				false );

		domainInput.setHint(InquiryStrings.customDomainOption);
		domainInput.setBackgroundColor(0x0);
		domainInput.setHintTextColor(0xff919191);
		domainInput.setPadding(DensityUtil.dpToPx(context, 10), 0, 0, 0);
		selectRow.addView(domainInput);

		// Only the dropdown listener re-enables the field, when the custom choice is picked, so
		// the preset domains cannot be edited by hand.
		domainInput.setEnabled(false);
		ImageView imageView = new ImageView(context);
		LayoutParams layoutParams7 = new LayoutParams(DensityUtil.dpToPx(context, 11), DensityUtil.dpToPx(context, 6));
		layoutParams7.gravity = Gravity.CENTER;
		layoutParams7.leftMargin = DensityUtil.dpToPx(context, 15);
		layoutParams7.rightMargin = DensityUtil.dpToPx(context, 15);
		imageView.setLayoutParams(layoutParams7);
		imageView.setImageResource(AppResources.mipmap.igaw_ssp_dropdown_btn);
		imageView.setColorFilter(0xff1db7ff, PorterDuff.Mode.MULTIPLY);
		selectRow.addView(imageView);
		emailRow.addView(selectRow);
		contentLayout.addView(emailRow);

		messageInput = new EditText(context);
		// The 104dp height is temporary: showForm replaces these layout params with a 190dp height
		// once the body is built.
		LayoutParams layoutParams8 = new LayoutParams(-1, DensityUtil.dpToPx(context, 104));
		messageInput.setLayoutParams(layoutParams8);
		messageInput.setGravity(Gravity.LEFT);

		TextStyler.applyStyle(
				messageInput,
				"",
				13,
				0xff919191,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				false );
		messageInput.setHint(InquiryStrings.messageHint);
		messageInput.setHintTextColor(0xff919191);
		messageInput.setBackgroundDrawable(messageBackground);
		messageInput.setPadding(DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 13), 0, 0);
		contentLayout.addView(messageInput);

		noticeView = new TextView(context);
		LayoutParams layoutParamsTxtVal = new LayoutParams(-2, -2);
		layoutParamsTxtVal.topMargin = DensityUtil.dpToPx(context, 10);
		layoutParamsTxtVal.bottomMargin = DensityUtil.dpToPx(context, 20);
		noticeView.setIncludeFontPadding(false);
		noticeView.setLayoutParams(layoutParamsTxtVal);
		noticeView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		TextStyler.applyStyle(
				noticeView,
				InquiryStrings.messageNotice,
				11,
				0xff919191,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				false );

		contentLayout.addView(noticeView);


		footerView = new TextView(context);
		LayoutParams layoutParams10 = new LayoutParams(-2, -2);
		layoutParams10.bottomMargin = DensityUtil.dpToPx(context, 12);
		footerView.setIncludeFontPadding(false);
		footerView.setLayoutParams(layoutParams10);
		footerView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		footerView.setLineSpacing(DensityUtil.dpToPx(context, 6), 1.0f);
		TextStyler.applyStyle(
				footerView,
				InquiryStrings.footerText,
				13,
				0xff8c8c8c,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				false );
		contentLayout.addView(footerView);

		agreeRow = new LinearLayout(context);

		LayoutParams layoutParamsAgreeRow = new LayoutParams(-1, -1);
		layoutParamsAgreeRow.bottomMargin = DensityUtil.dpToPx(context, 30);
		agreeRow.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		agreeRow.setLayoutParams(layoutParamsAgreeRow);
		agreeRow.setOrientation(LinearLayout.HORIZONTAL);
		agreeCheck = new CheckView(context);

		LayoutParams checkViewLP = new LayoutParams(DensityUtil.dpToPx(context, 30), DensityUtil.dpToPx(context, 30));

		agreeCheck.setLayoutParams(checkViewLP);
		agreeCheck.setSelected(false);
		// Each tap flips the checkbox and sets the submit button to the same state, so submitting
		// is possible only while consent is checked. The null checks skip the toggle if either
		// view is missing.
		agreeCheck.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(getAgreeCheck(InquiryDialog.this) != null && getSubmitButton(InquiryDialog.this) != null) {
							getAgreeCheck(InquiryDialog.this).setSelected(!getAgreeCheck(InquiryDialog.this).isSelected());
							if (getAgreeCheck(InquiryDialog.this).isSelected()) {
								getSubmitButton(InquiryDialog.this).setEnabled(true);
							} else {
								getSubmitButton(InquiryDialog.this).setEnabled(false);
							}
						}
					}
				}
		);

		TextView agreeLabel = new TextView(context);
		LayoutParams layoutParams9 = new LayoutParams(0, -1, 1.0F);
		layoutParams9.leftMargin = DensityUtil.dpToPx(context, 12);
		agreeLabel.setLayoutParams(layoutParams9);
		agreeLabel.setGravity(Gravity.CENTER_VERTICAL);
		TextStyler.applyStyle(
				agreeLabel,
				InquiryStrings.agreeText,
				13,
				0xff000000,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				false );


		agreeRow.addView(agreeCheck);
		agreeRow.addView(agreeLabel);
		contentLayout.addView(agreeRow);


		submitButton = new TextView(context);
		LayoutParams layoutParams11 = new LayoutParams(DensityUtil.dpToPx(context, 150), DensityUtil.dpToPx(context, 36));
		layoutParams11.gravity = Gravity.CENTER_HORIZONTAL;
		layoutParams11.bottomMargin = DensityUtil.dpToPx(context, 20);
		submitButton.setLayoutParams(layoutParams11);
		submitButton.setGravity(Gravity.CENTER);
		submitButton.setBackgroundDrawable(buttonBackground);
		TextStyler.applyStyle(
				submitButton,
				InquiryStrings.submitLabel,
				14,
				0xffffffff,
				 null,
				0,
				0,
				TextUtils.TruncateAt.END,  
				false );

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitFrom(InquiryDialog.this);
			}
		});

		// Submit starts disabled to match the unchecked consent box. buttonBackground and
		// buttonTextColor then draw it with the disabled drawable and half-transparent white text.
		submitButton.setEnabled(false);
		submitButton.setTextColor(buttonTextColor);
		contentLayout.addView(submitButton);

		body.addView(contentLayout);

		scrollView.addView(body);
		frameLayout.addView(scrollView);
		// Clickable so that, while it is visible, it absorbs taps meant for the form beneath it.
		// showForm hides it right after it is built.
		loadingLayout = new LinearLayout(context);
		FrameLayout.LayoutParams layoutParams14 = new FrameLayout.LayoutParams(-1, -1);
		loadingLayout.setLayoutParams(layoutParams14);
		loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
		loadingLayout.setGravity(Gravity.CENTER);
		loadingLayout.setClickable(true);
		ProgressBar progressBar = new ProgressBar(context, null, 16842874);
		ViewGroup.LayoutParams layoutParams12 = new ViewGroup.LayoutParams(DensityUtil.dpToPx(context, 50), DensityUtil.dpToPx(context, 50));
		progressBar.setLayoutParams(layoutParams12);
		loadingLayout.addView(progressBar);
		frameLayout.addView(loadingLayout);
		return frameLayout;
	}

	/**
	 * These static helpers give the anonymous listeners and the network callback direct access to
	 * private fields and methods; each one only reads or forwards.
	 */
	public static int getSelectedIndex(InquiryDialog dialog) {
		return dialog.selectedIndex;
	}

	public static EditText getDomainInput(InquiryDialog dialog) {
		return dialog.domainInput;
	}

	/**
	 * Returns a raw ArrayList, so callers cast its elements, as the dropdown listener does with
	 * CharSequence.
	 */
	public static ArrayList getOptions(InquiryDialog dialog) {
		return dialog.options;
	}

	public static Dialog getDropdownDialog(InquiryDialog dialog) {
		return dialog.dropdownDialog;
	}

	/**
	 * Returns the context given to the constructor; it is used to start the link activity and to
	 * create toasts from callbacks.
	 */
	public static Context contextOf(InquiryDialog dialog) {
		return dialog.context;
	}

	public static void openOptionsDropdown(InquiryDialog dialog) {
		dialog.showOptionsDialog();
	}

	/**
	 * Runs in onCreate before any view exists. It sets the fullscreen flag, builds the shared
	 * drawables and the option list, resets the selection, builds the button state lists and
	 * resolves the site key.
	 */
	private void initDrawables() {

		// Set after onCreate has replaced the window attributes, so this flag is kept rather than
		// overwritten.
		if(fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Both gradient stops use the same colour, which gives a solid fill; the same pattern is
		// used for every background below.
		boxBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xfff1f3f5, 0xfff1f3f5});
		boxBackground.setShape(GradientDrawable.RECTANGLE);
		boxBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		boxBackground.setStroke(DensityUtil.dpToPx(context, 1),0xffdee2e6);

		fieldBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffffffff, 0xffffffff});
		fieldBackground.setShape(GradientDrawable.RECTANGLE);
		fieldBackground.setCornerRadius(DensityUtil.dpToPx(this.context, 0));
		fieldBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		// These strokes are 1 raw pixel wide, while boxBackground uses 1dp converted to pixels.
		fieldBackground.setStroke(1, 0xff363f4b);

		outlineBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffffffff, 0xffffffff});
		outlineBackground.setShape(GradientDrawable.RECTANGLE);
		outlineBackground.setCornerRadius(DensityUtil.dpToPx(context, 0));
		outlineBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		outlineBackground.setStroke(1, 0xffdee2e6);

		emailInputBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffffffff, 0xffffffff});
		emailInputBackground.setShape(GradientDrawable.RECTANGLE);
		emailInputBackground.setCornerRadius(DensityUtil.dpToPx(context, 0));
		emailInputBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		emailInputBackground.setStroke(1, 0xffdee2e6);

		selectorBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffffffff, 0xffffffff});
		selectorBackground.setShape(GradientDrawable.RECTANGLE);
		selectorBackground.setCornerRadius(DensityUtil.dpToPx(context, 0));
		selectorBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		selectorBackground.setStroke(1, 0xffdee2e6);

		messageBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffffffff, 0xffffffff});
		messageBackground.setShape(GradientDrawable.RECTANGLE);
		messageBackground.setCornerRadius(DensityUtil.dpToPx(context, 0));
		messageBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		messageBackground.setStroke(1, 0xffdee2e6);

		// Resetting to 0 keeps the selection in line with the first entry added below and with the
		// text prefilled in domainInput.
		this.selectedIndex = 0;
		this.options = new ArrayList<>();
		this.options.add(InquiryStrings.domainOption1);
		this.options.add(InquiryStrings.domainOption2);
		this.options.add(InquiryStrings.domainOption3);
		this.options.add(InquiryStrings.customDomainOption);

		GradientDrawable normalDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{0xff1db7ff, 0xff1db7ff}
		);
		normalDrawable.setShape(GradientDrawable.RECTANGLE);
		normalDrawable.setCornerRadius(DensityUtil.dpToPx(context, 18));
		normalDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		GradientDrawable pressedDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{0xff1db7ff, 0xff1db7ff}
		);
		pressedDrawable.setShape(GradientDrawable.RECTANGLE);
		pressedDrawable.setAlpha(0xcc);
		pressedDrawable.setCornerRadius(DensityUtil.dpToPx(context, 18));
		pressedDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		GradientDrawable disabledDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{0xff272558, 0xff272558}
		);
		disabledDrawable.setAlpha(0x7f);
		disabledDrawable.setShape(GradientDrawable.RECTANGLE);
		disabledDrawable.setCornerRadius(DensityUtil.dpToPx(context, 18));
		disabledDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		// A StateListDrawable uses the first state it matches in the order added. So pressed is
		// checked before disabled, and the wildcard is the fallback for the normal enabled look.
		buttonBackground = new StateListDrawable();
		buttonBackground.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
		buttonBackground.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
		buttonBackground.addState(StateSet.WILD_CARD, normalDrawable);
		// Colours are matched in the same first-fit order: the empty set matches any state, and
		// the disabled state uses half-transparent white.
		buttonTextColor = new ColorStateList(
				new int[][]{
						{android.R.attr.state_pressed},
						{-android.R.attr.state_enabled},
						{}
				},
				new int[]{
						Color.parseColor("#ffffff"),
						Color.parseColor("#80ffffff"),
						Color.parseColor("#ffffff")
				}
		);

		// Only fills siteKey when the caller gave none. Any exception from SspCore is ignored,
		// which leaves siteKey as it was, possibly null.
		try {
			if(siteKey == null || siteKey.length() == 0) {
				siteKey = SspCore.getInstance().getSiteKey();
			}
		}catch (Exception e){

		}
	}

	public static CheckView getAgreeCheck(InquiryDialog dialog) {
		return dialog.agreeCheck;
	}

	public static TextView getSubmitButton(InquiryDialog dialog) {
		return dialog.submitButton;
	}

	public static void submitFrom(InquiryDialog dialog) {
		dialog.submitInquiry();
	}

	/**
	 * Checks run in order: id not empty, domain not empty, the joined address matches the pattern,
	 * message not empty. Each failure shows its own toast and returns before the overlay appears.
	 */
	private void submitInquiry() {
		String email;
		try {
			if (this.emailIdInput != null && this.emailIdInput.getText() != null && this.emailIdInput.getText().toString().length() > 0) {
				if (this.domainInput != null && this.domainInput.getText() != null && this.domainInput.getText().toString().length() > 0) {

					// The emptiness checks look at untrimmed text, while the address is built from
					// trimmed text. For example, an id of "  " with domain "a.com" passes the
					// first check, becomes "@a.com" and is rejected by isValidEmail.
					String emailId = this.emailIdInput.getText().toString().trim();
					String domain = this.domainInput.getText().toString().trim();

					if( this.isValidEmail(emailId + "@" + domain) ) {
						email = emailId + "@" + domain;
					}else{
						new Toaster(context).show(InquiryStrings.invalidEmailError, 1);
						return;
					}

					String message = null;
					// The message is not trimmed, so a message made only of spaces passes and is
					// sent as it is.
					if (this.messageInput != null && this.messageInput.getText() != null && this.messageInput.getText().toString().length() > 0) {
						message = this.messageInput.getText().toString();
						try {

							// The overlay blocks the form while the request runs. It is hidden
							// again in the callback, or in the catch below if sendInquiry throws
							// before returning.
							this.showLoading();
							SspCore.getInstance().getApiClient().sendInquiry(this.context.getApplicationContext(), this.siteKey, email, message, new ResponseCallback() {
								@Override
								public void onResponse(ApiRequest.RequestType dataSource, String message, String sFeedType, boolean result) {
									try {

										hideLoadingFor(InquiryDialog.this);

										// Success is decided only by the response text containing
										// "Success". Any other text, or a null or empty message,
										// shows sendFailedMessage and leaves the dialog open so
										// the user can try again.
										if (message != null && message.length() > 0) {
											try {
												if (message.contains("Success")) {
													new Toaster(InquiryDialog.this.contextOf(InquiryDialog.this)).show(InquiryStrings.successMessage + "\n" + InquiryStrings.successDetail , 1);
													InquiryDialog.this.dismiss();
													return;
												}
											} catch (Exception e) {

											}
										}

										new Toaster(InquiryDialog.this.contextOf(InquiryDialog.this)).show(InquiryStrings.sendFailedMessage, 1);

									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
						} catch (Exception e) {
							this.hideLoading();
							return;
						}
					} else {
						new Toaster(this.context).show(InquiryStrings.emptyMessageError, 1);
						return;
					}
				} else {
					new Toaster(this.context).show(InquiryStrings.emptyEmailError, 1);
					return;
				}
			} else {
				new Toaster(this.context).show(InquiryStrings.emptyEmailError, 1);
				return;
			}
		} catch (Exception e) {
			return;
		}
	};

	/**
	 * If called before buildBody, loadingLayout is null; the exception is caught and printed.
	 */
	public void showLoading() {
		try {
			loadingLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses GONE, while showForm uses INVISIBLE; both hide the overlay and stop it from absorbing
	 * taps.
	 */
	private void hideLoading() {
		try {
			loadingLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Puts the form into its editable starting state: all sections visible, overlay hidden, and an
	 * enabled, empty message box 190dp tall.
	 */
	private void showForm() {
		contentLayout.setVisibility(View.VISIBLE);
		emailRow.setVisibility(View.VISIBLE);
		descriptionView.setVisibility(View.VISIBLE);
		submitButton.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.INVISIBLE);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, DensityUtil.dpToPx(context,190));
		messageInput.setLayoutParams(lp);

		messageInput.setEnabled(true);
		messageInput.setText("");
	}

	/**
	 * Any dropdown still showing is dismissed before a new one is built with the current
	 * selection. Nothing opens if the option list is null or empty.
	 */
	private void showOptionsDialog() {
		try {
			if (dropdownDialog != null && dropdownDialog.isShowing()) {
				dropdownDialog.dismiss();
			}

			if (this.options != null && this.options.size() > 0) {
				dropdownDialog = new OptionsDialog(InquiryDialog.this.context, InquiryDialog.this.theme, this.options, this.selectedIndex, this.compactText, new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Example with four options: position 3 is the last, so the domain field
						// is cleared and made editable. Position 1 copies domainOption2 into the
						// field and locks it.
						InquiryDialog.setSelectedIndex(InquiryDialog.this, position);
						if (InquiryDialog.getDomainInput(InquiryDialog.this) != null) {
							// the last option lets the user type the domain by hand
							if (InquiryDialog.getSelectedIndex(InquiryDialog.this) == InquiryDialog.getOptions(InquiryDialog.this).size() - 1) {
								InquiryDialog.getDomainInput(InquiryDialog.this).setText("");
								InquiryDialog.getDomainInput(InquiryDialog.this).setHint(InquiryStrings.customDomainOption);
								InquiryDialog.getDomainInput(InquiryDialog.this).setEnabled(true);
							} else {
								InquiryDialog.getDomainInput(InquiryDialog.this).setText((CharSequence) InquiryDialog.getOptions(InquiryDialog.this).get(position));
								InquiryDialog.getDomainInput(InquiryDialog.this).setEnabled(false);
							}
						}
						// Reads the dialog that is showing through dropdownDialog, which
						// showOptionsDialog assigns before show().
						InquiryDialog.getDropdownDialog(InquiryDialog.this).dismiss();
					}
				});
				this.dropdownDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isValidEmail(String email) {
		final String regEx = "^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$";
		final Pattern pattern = Pattern.compile(regEx);
		final Matcher m = pattern.matcher(email);
		return m.matches();
	}


	/**
	 * Returns the index it stored, so a caller can use the call as a value.
	 */
	public static int setSelectedIndex(InquiryDialog dialog, int selectedIndex) {
		dialog.selectedIndex = selectedIndex;
		return selectedIndex;
	}






	/**
	 * Does no view or window work; everything else waits for onCreate. siteKey may be null or
	 * empty and is filled in later.
	 */
	public InquiryDialog(Context context, int theme, boolean compactText, boolean fullScreen, String siteKey) {
		super(context, theme);
		this.context = context;
		this.theme = theme;
		this.compactText = compactText;
		this.fullScreen = fullScreen;
		this.siteKey = siteKey;
	}

	/**
	 * Lets the network callback hide the overlay on this dialog.
	 */
	public static void hideLoadingFor(InquiryDialog dialog) {
		dialog.hideLoading();
	}

	/**
	 * Replaces the window attributes with fresh defaults that have only the dim-behind flag and a
	 * 0.6 dim. Then it runs initDrawables before buildLayout, because the views need the drawables
	 * and options it creates.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.view.WindowManager.LayoutParams lpWindow = new android.view.WindowManager.LayoutParams();
		lpWindow.flags = android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.6f;
		getWindow().setAttributes(lpWindow);
		initDrawables();
		buildLayout();
	}

	/**
	 * Only passes the call to Dialog; any request still running is not cancelled here.
	 */
	@Override
	public void onStop() {
		super.onStop();
	}

}
