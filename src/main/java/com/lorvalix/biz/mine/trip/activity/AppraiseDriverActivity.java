/*
 * Lets the user rate a driver from one to five stars, pick comment labels and write a remark, then
 * sends them as an order evaluation request. onCreate reads the order detail from the intent,
 * binds the views and hides the label, comment and submit section until a score exists. setScore
 * routes a new score into include, which reveals that section, loads the label group for the score
 * and decides whether submit is enabled. The three label groups are built once in initLabelData
 * from the city repository's service lists. Static accessors give the separate listener and
 * callback classes, which receive this activity, access to its score and controls.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.biz.mine.trip.mode.DriverInfoEntry;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;
import com.lorvalix.biz.mine.trip.widget.AppraiseLabelView;
import com.lorvalix.biz.mine.trip.widget.SzRatingBigBar;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppraiseCommentWatcher;
import unnamed.AppraiseInvitationCallback;
import unnamed.AppraiseLabelListener;
import unnamed.AppraiseRatingListener;
import unnamed.AppraiseSubmitCallback;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.CityRepository;
import unnamed.HtmlTextUtil;
import unnamed.InvitationListRequest;
import unnamed.OnClickAspectj;
import unnamed.OrderEvaluateRequest;
import unnamed.SelectableItem;
import unnamed.SelectableItemGroup;
import unnamed.ServiceItem;

public class AppraiseDriverActivity extends BaseActivity implements
		View.OnClickListener {

    /**
     * Taken from the order detail. Its name, collect flag, plate, brand and rating fill the
     * header.
     */
    private DriverInfoEntry driverInfo;
    /**
     * 司机名字
     */
	private TextView driverNameView;
    /**
     * 车型号
     */
	private TextView carTypeView;
    /**
     * 司机评分
     */
	private TextView ratingText;
	/**
	 * Shows the text for the current star count. It is made visible on the first real score
	 * change.
	 */
	private TextView scoreText;
	/**
	 * Holds the button that slides in a fresh label view. include hides it when the chosen group's
	 * getMaxCount is below 15.
	 */
	private RelativeLayout updateTagLayout;
    /**
     * 评价的驻标签
     */
	private AppraiseLabelView labelView;
	
	/**
	 * Shown and hidden together with the label section.
	 */
	private View dividerView;
    /**
     * 多条评论的布局
     */
	private LinearLayout labelViewLayout;
    /**
     * 评论内容
     */
	private TextView commentText;
    /**
     * 提交按钮
     */
	private TextView confirmButton;
	/**
	 * Clicking it swaps in a new AppraiseLabelView; see onClick.
	 */
	private TextView updateTagView;
    /**
     * 可选评论标签的类
     */
	private SelectableItemGroup lowStarLabels;
    /**
     * Built from getServices(1) and used when the score is 5. It stays null when the repository
     * returns null for that list.
     */
    private SelectableItemGroup fiveStarLabels;
    /**
     * Used when the score is 4: the five-star entries plus the reordered low-star entries, with
     * the group built with flag true.
     */
    private SelectableItemGroup mergedLabels;
	/**
	 * Read from the "orderDetailEntry" extra. When it is null, orderId and driverInfo stay null.
	 */
	private OrderDetailEntry orderDetail;
	/**
	 * Rebuilt on every confirm click.
	 */
	private OrderEvaluateRequest submitRequest;
	/**
	 * 订单id
	 */
	private String orderId;
	/**
	 * Zero means no rating yet. Because include only acts on a changed value, setting 0 again does
	 * nothing.
	 */
	private int score = 0;

	private SzRatingBigBar ratingBar;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trip_detail_appraise_driver);
		orderDetail = (OrderDetailEntry) getIntent()
				.getSerializableExtra("orderDetailEntry");
		if (orderDetail != null) {
			orderId = orderDetail.orderId;
			driverInfo = orderDetail.driverInfo;
		}

		initTitle(R.string.appraise_driver);
		findViewById(R.id.back_title).setOnClickListener(this);

		driverNameView = (TextView) findViewById(R.id.driver_name);
		carTypeView = (TextView) findViewById(R.id.car_type);
		ratingText = (TextView) findViewById(R.id.driver_rating_bar_text);
		ratingBar = (SzRatingBigBar) findViewById(R.id.driver_appraise_rating_bar);
		scoreText = (TextView) findViewById(R.id.judge_general_id);
		updateTagLayout = (RelativeLayout) findViewById(R.id.update_tag_layout);
		dividerView = findViewById(R.id.line2);
		labelView = (AppraiseLabelView) findViewById(R.id.appraise_label_view);
		labelViewLayout = (LinearLayout) findViewById(R.id.label_view_layout);
		updateTagView = (TextView) findViewById(R.id.update_tag);
		updateTagView.setOnClickListener(this);
		commentText = (TextView) findViewById(R.id.driver_appraise_content_text);
		confirmButton = (TextView) findViewById(R.id.comment_confirm);
		confirmButton.setOnClickListener(this);

		commentText.addTextChangedListener(new AppraiseCommentWatcher(this));

		labelView.listener = labelListener;

		if (driverInfo.isCollect) {
			driverNameView.setText(driverInfo.dirverName
					+ getString(R.string.has_collected));
		} else {
			driverNameView.setText(driverInfo.dirverName);
		}
		carTypeView.setText(driverInfo.vehicleNo + " " + driverInfo.brand);

		// Concatenation with an empty string turns the numeric rating into text.
		ratingText.setText(driverInfo.rating + "");
		// Starts the bar at score 0, so no stars are lit until the user rates.
		ratingBar.setProgress(score);
		ratingBar.enabled = true;
		// The listener gets this activity. setScore below is the entry point that changes the
		// score and refreshes the section.
		ratingBar.listener = new AppraiseRatingListener(this);

		initLabelData();

		// The whole appraisal section stays hidden until include makes it visible for a non-zero
		// score.
		labelViewLayout.setVisibility(View.GONE);
		updateTagLayout.setVisibility(View.GONE);
		dividerView.setVisibility(View.GONE);
		commentText.setVisibility(View.GONE);
		confirmButton.setVisibility(View.GONE);

		//如果是会议单则调用邀请函
		BaseCityInfo cityInfo = PilotApp.getCurrentApp().cityInfo;
		// The invitation lookup runs only when all three hold: the current city has a non-empty
		// id, the order is a meeting order, and it has a non-empty meetingId.
		if (cityInfo != null && !TextUtils.isEmpty(cityInfo.cityId)) {
			if (orderDetail != null && orderDetail.isMeetingOrder) {
				if (!TextUtils.isEmpty(orderDetail.meetingId)) {
					InvitationListRequest invitationListRequest = new InvitationListRequest(
							context);
					// Toasts and the loading indicator are turned off, so this request runs
					// without visible feedback.
					invitationListRequest.showToast = false;
					invitationListRequest.showLoading = false;

					//设置参数
					String mId = orderDetail.meetingId;
					// Params are cleared before filling, so only meetingId and respOne=true are
					// sent.
					invitationListRequest.params.clear();
					invitationListRequest.params.put("meetingId", mId);
					invitationListRequest.params.put("respOne", true);

					invitationListRequest
							.sendRequest(new AppraiseInvitationCallback(this, invitationListRequest));
				}
			}
		}
	}

	@SuppressLint("UseSparseArrays")
	private void initLabelData() {
		// Maps are keyed by each service's sortOrder. A duplicate sortOrder overwrites the earlier
		// entry, so the later service in the list wins. This map exists even when services is
		// null, so the merged group below still has a source.
		Map<Integer, SelectableItem> fiveStars = new HashMap<>();
		List<ServiceItem> services = CityRepository.CityRepositoryHolder.getInstance().getServices(1);
		if (services != null) {
			for (int i = 0; i < services.size(); i++) {
				int key = services.get(i).sortOrder;
				String value = services.get(i).name;
				SelectableItem item = new SelectableItem();
				item.label = value;
				// Five-star items are created with selected set to true. The low-star items below
				// start with false.
				item.selected = true;
				fiveStars.put(key, item);
			}
			fiveStarLabels = new SelectableItemGroup(fiveStars, false);
		}

		Map<Integer, SelectableItem> lowStars = new HashMap<>();
		List<ServiceItem> badServices = CityRepository.CityRepositoryHolder.getInstance().getServices(0);
		if (badServices != null) {
			for (int i = 0; i < badServices.size(); i++) {
				int key = badServices.get(i).sortOrder;
				String value = badServices.get(i).name;
				SelectableItem item = new SelectableItem();
				item.label = value;
				item.selected = false;
				lowStars.put(key, item);
			}
			lowStarLabels = new SelectableItemGroup(lowStars, false);
		}

		Map<Integer, SelectableItem> mergedLabelEntries = new HashMap<>();
		// putAll places the same SelectableItem instances in both maps, so the five-star group and
		// the merged group share those items.
		mergedLabelEntries.putAll(fiveStars);
		// A low-star entry whose sortOrder equals a five-star one replaces it in the merged map.
		List<ServiceItem> mergedBadServices = buildRandomLabels(badServices);
		for (int j = 0; j < mergedBadServices.size(); j++) {
			int key = mergedBadServices.get(j).sortOrder;
			String value = mergedBadServices.get(j).name;
			SelectableItem item = new SelectableItem();
			item.label = value;
			item.selected = false;
			mergedLabelEntries.put(key, item);
		}
		mergedLabels = new SelectableItemGroup(mergedLabelEntries, true);
	}

	/**
	 * Returns an empty list for null or empty input and a copy for a single item. For two or more
	 * items, it takes items in the order of the index list from SelectableItemGroup.buildIdList
	 * and skips indices that are out of range. Example: with 3 labels and indices [2, 0, 5], the
	 * result is label 2 then label 0.
	 */
	private static List<ServiceItem> buildRandomLabels(List<ServiceItem> labels) {
		List<ServiceItem> labelList = new ArrayList<>();
		if (labels != null && labels.size() > 0) {
			if (2 <= labels.size()) {
				ArrayList<Integer> indexList = SelectableItemGroup.buildIdList(labels.size());
				if (indexList != null) {
					for (int i = 0; i < indexList.size(); i++) {
						if (indexList.get(i) < labels.size()) {
							labelList.add(labels.get(indexList.get(i)));
						}
					}
				}
			} else {
				labelList.addAll(labels);
			}
		}
		return labelList;
	}

	/**
	 * The same listener is attached to the first label view and to every replacement created in
	 * onClick.
	 */
	private AppraiseLabelView.OnEmptyChangeListener labelListener = new AppraiseLabelListener(this);

	/**
	 * A null or empty id string from the current label view counts as no label selected.
	 */
	private boolean hasCommentLabel() {
		return !TextUtils.isEmpty(labelView.getSelectedIds());
	}

	/**
	 * Returns 0 when the comment view is missing.
	 */
	private int getCommentTextLength() {
		if (commentText != null) {
			return commentText.getText().length();
		}
		return 0;
	}

	/**
	 * @param enabled
	 *            设置提交按钮是否可以点击
	 */
	private void setConfirmButtonEnabled(boolean enabled) {
		confirmButton.setEnabled(enabled);
	}

	@Override
	public void onBackPressed() {
		// The result is set before super finishes the activity, matching the back-title click.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	/**
	 * Built once per class. It is passed with each click to the OnClickAspectj advice in the
	 * finally block, so the advice runs on every click, including the rooted-device early return.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;

	static {
		Factory factory = new Factory("AppraiseDriverActivity.java",
				AppraiseDriverActivity.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity", "android.view.View", "v", "", "void"), 528);
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			// On rooted devices, clicks do nothing apart from the advice.
			if (AppUtils.isDeviceRooted()) {
				return;
			}
			int id = v.getId();
			if (id == R.id.comment_confirm) {
				// The remark is HTML-escaped before sending. The label ids come from whichever
				// label view is current, and the score is sent as a string.
				String comment = HtmlTextUtil.escape(commentText.getText().toString());
				String selectIds = labelView.getSelectedIds();
				submitRequest = new OrderEvaluateRequest(context);
				submitRequest.params.clear();
				submitRequest.params.put("orderId", orderId);
				submitRequest.params.put("score", "" + score);
				submitRequest.params.put("remark", comment);
				submitRequest.params.put("commentLabelId", selectIds);
				submitRequest.sendRequest(new AppraiseSubmitCallback(this));
			} else if (id == R.id.back_title) {
				setResult(RESULT_OK);
				finish();
			} else if (id == R.id.update_tag) {
				// The sliding swap needs an API level above HONEYCOMB_MR1. Older devices just
				// clear and reload the existing view.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
					int width = labelView.getWidth();
					int height = labelView.getHeight();
					AppraiseLabelView newTag = new AppraiseLabelView(this);
					newTag.setLayoutParams(new ViewGroup.LayoutParams(width, height));
					// The new view starts one width to the right, off the visible area.
					newTag.setLeft(width);
					// Same group choice as include: 5 takes the five-star group, 4 the merged
					// group, and any other score the low-star group.
					if (score == 5) {
						newTag.setData(fiveStarLabels);
					} else if (score == 4) {
						newTag.setData(mergedLabels);
					} else {
						newTag.setData(lowStarLabels);
					}
					newTag.reload();
					newTag.listener = labelListener;

					labelViewLayout.addView(newTag);

					// The old view slides to minus its width over 1000 ms. It is removed from the
					// layout only when its animation ends.
					ObjectAnimator oa = ObjectAnimator.ofFloat(labelView, "X", -labelView.getWidth());
					oa.setDuration(1000);
					final AppraiseLabelView oldTag = labelView;
					oa.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator anim) {
							labelViewLayout.removeView(oldTag);
						}
					});
					oa.start();

					// labelView still refers to the old view here, so the new one slides from the
					// old view's width to 0.
					ObjectAnimator oa1 = ObjectAnimator.ofFloat(newTag, "X", labelView.getWidth(), 0);
					oa1.setDuration(1000);
					oa1.start();
					// labelView is swapped at once, before the animation ends. Later
					// getSelectedIds() and setData() calls act on the new view, and the old one
					// is removed from labelViewLayout when its animation ends.
					labelView = newTag;
					ImageView updateImage = (ImageView) findViewById(R.id.update_image);
					Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotation);
					// Spins the refresh icon with the rotation animation while the views slide.
					updateImage.startAnimation(animation);
				} else {
					// tmpView is the same object as labelView, so this deselects and then reloads
					// one view in place.
					AppraiseLabelView tmpView = labelView;
					labelView.deselectAll();
					tmpView.reload();
				}
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	public static int getScore(AppraiseDriverActivity activity) {
		return activity.score;
	}

	/**
	 * Goes through include, so passing the current score changes nothing.
	 */
	public static void setScore(AppraiseDriverActivity activity, int score) {
        activity.include(score);
    }

    public static void setConfirmEnabled(AppraiseDriverActivity activity, boolean enabled){
		activity.setConfirmButtonEnabled(enabled);
	}

    public static int getCommentLength(AppraiseDriverActivity activity){
		return activity.getCommentTextLength();
	}

    public static boolean hasLabelSelected(AppraiseDriverActivity activity){
		return activity.hasCommentLabel();
	}

    /**
     * Refreshes the section for a new score. Example: a score of 3 shows the three-star text,
     * loads lowStarLabels, and enables submit only if a label is selected or the comment has at
     * least 5 characters.
     */
    private void include(int score) {
		if (score != this.score) {
			this.score = score;

            scoreText.setVisibility(View.VISIBLE);
            switch (score) {
                case 5:
                    scoreText.setText(getString(R.string.appraise_five_star));
                    break;
                case 4:
                    scoreText.setText(getString(R.string.appraise_four_star));
                    break;
                case 3:
                    scoreText.setText(getString(R.string.appraise_three_star));
                    break;
                case 2:
                    scoreText.setText(getString(R.string.appraise_two_star));
                    break;
                case 1:
                    scoreText.setText(getString(R.string.appraise_one_star));
                    break;
                // Scores outside 1 to 5 fall back to the five-star text.
                default:
                    scoreText.setText(getString(R.string.appraise_five_star));
                    break;
            }

            {
                labelViewLayout.setVisibility(View.VISIBLE);
                updateTagLayout.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                commentText.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);

                if (score == 5) {
                    labelView.setData(fiveStarLabels);
                    // Both checks reduce to hiding the refresh button when the group's getMaxCount
                    // is below 15 (8 hides it, 20 keeps it). A null group leaves the button
                    // visible.
                    if (fiveStarLabels != null && fiveStarLabels.getMaxCount() == 0) {
                        updateTagLayout.setVisibility(View.GONE);
                    } else {
                        if (fiveStarLabels != null && fiveStarLabels.getMaxCount() < 15) {
                            updateTagLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (score == 4) {
                    labelView.setData(mergedLabels);
                    if (mergedLabels != null && mergedLabels.getMaxCount() == 0) {
                        updateTagLayout.setVisibility(View.GONE);
                    } else {
                        if (mergedLabels != null && mergedLabels.getMaxCount() < 15) {
                            updateTagLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    labelView.setData(lowStarLabels);
                    if (lowStarLabels != null && lowStarLabels.getMaxCount() == 0) {
                        updateTagLayout.setVisibility(View.GONE);
                    } else {
                        if (lowStarLabels != null && lowStarLabels.getMaxCount() < 15) {
                            updateTagLayout.setVisibility(View.GONE);
                        }
                    }
                }
                // The selection is cleared after loading the new group. If the view has tag info,
                // its tags are redrawn from buildState(true).
                labelView.clearSelection();

                if (labelView.tagInfo != null) {
                    labelView.showTags(labelView.tagInfo.buildState(true));
                }

                // Four or five stars can always be submitted. Lower scores need a selected label
                // or at least 5 characters: "good" (4) keeps submit disabled, while "good!" (5)
                // enables it.
                if (score == 5 || score == 4) {
                    setConfirmButtonEnabled(true);
                } else {
                    if (hasCommentLabel()) {
                        setConfirmButtonEnabled(true);
                    } else {
                        if (getCommentTextLength() >= 5) {
                            setConfirmButtonEnabled(true);
                        } else {
                            setConfirmButtonEnabled(false);
                        }
                    }
                }
            }
		}
	}

}
