/*
 * Drives a chat-style red envelope group screen that lives inside a host activity. onCreateView
 * inflates the layout, and initViews wires the listeners and the adapter before asking the
 * presenter for a type-100 load. Results come back through onDataLoaded, or through onLoadError
 * and showLoadError. Those methods, the send handler and markRedEnvelopeDone all mutate the one
 * shared messages list that the adapter displays. onDataLoaded uses refreshButton, bottomBar and
 * titleView without null checks, so onCreateView must run before any load result arrives.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.bean.redenvelope.HongBaoBeanList;
import com.garrilix.common.bean.redenvelope.HongBaoMessage1Bean;
import com.garrilix.common.bean.redenvelope.HongBaoMessage2Bean;
import com.garrilix.common.manager.XLinearLayoutManager;
import com.garrilix.common.widget.PullRefreshLayout;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.activity.RedEnvelopesActivity;
import com.brivalio.v.show.plays.dialog.ChatInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.drakeet.multitype.MultiTypeAdapter;

public class RedEnvelopesToolView implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

  /**
   * Tag passed to LogUtils in onDataLoaded and showLoadError.
   */
  private String logTag = "ToolRedEnvelopesView";
  private Activity activity;
  private RelativeLayout rootView;
  private ImageView refreshButton;
  private RecyclerView recyclerView;
  private TextView emptyView;
  private ProgressBar loadingBar;
  private PullRefreshLayout refreshLayout;
  private ImageView finishButton;
  private RedEnvelopePresenter presenter;
  /**
   * The one list the adapter displays. It holds HongBaoBean, HongBaoMessage1Bean and
   * HongBaoMessage2Bean rows, is changed in place, and is handed to the adapter again after each
   * bulk change.
   */
  private List<Object> messages = new ArrayList<>();
  private MultiTypeAdapter adapter;
  private XLinearLayoutManager layoutManager;
  private LinearLayout bottomBar;
  private TextView titleView;
  private RedEnvelopeCallback callback;
  /**
   * Holds the last list from a type-100 or type-101 load. Type-102 appends do not replace it.
   */
  private HongBaoBeanList currentList;

  /**
   * Only stores its arguments; no view exists until onCreateView runs.
   */
  public RedEnvelopesToolView(Activity activity, RedEnvelopePresenter presenter,
      RedEnvelopeCallback callback) {
    super();
    this.activity = activity;
    this.presenter = presenter;
    this.callback = callback;
  }

  private void hideLoading() {
    if (loadingBar != null) {
      loadingBar.setVisibility(View.GONE);
    }
  }

  private void showEmpty() {
    if (emptyView != null) {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  private void showLoading() {
    if (loadingBar != null) {
      loadingBar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Walks from the end, so only the newest HongBaoBean that is not done gets the finger mark. It
   * then rebinds every row, even when nothing matched.
   */
  private void highlightUnfinishedRedEnvelope() {
    int findIndexRedEnvelope = -1;
    for (int i = messages.size() - 1; i >= 0; i--) {
      Object o = messages.get(i);
      if (o instanceof HongBaoBean && !((HongBaoBean) (messages.get(i))).isDone()) {
        ((HongBaoBean) messages.get(i)).setShowFinger(true);
        messages.set(i, messages.get(i));
        findIndexRedEnvelope = i;
        break;
      }
    }
    adapter.setItems(messages);
    adapter.notifyDataSetChanged();
    if (findIndexRedEnvelope != -1) {
      // Scrolls one row above the marked envelope so the row before it is visible too. For a match
      // at index 5 it scrolls to 4; at index 0 it stays at 0.
      int index = findIndexRedEnvelope - 1 >= 0 ? findIndexRedEnvelope - 1 : findIndexRedEnvelope;
      recyclerView.scrollToPosition(index);
    }
  }

  private void hideEmpty() {
    if (emptyView != null) {
      emptyView.setVisibility(View.GONE);
    }
  }

  /**
   * Needs rootView to be set first and is called only from onCreateView. It ends by requesting a
   * type-100 load.
   */
  private void initViews() {
    bottomBar = rootView.findViewById(R.id.ll_bottom);
    refreshButton = rootView.findViewById(R.id.tool_red_Refresh);
    recyclerView = rootView.findViewById(R.id.tool_red_recycler_view);
    emptyView = rootView.findViewById(R.id.empty_view);
    loadingBar = rootView.findViewById(R.id.loading_bar);
    refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
    finishButton = rootView.findViewById(R.id.iv_red_finish);
    titleView = rootView.findViewById(R.id.tv_title);
    FrameLayout statusBar = rootView.findViewById(R.id.fl_status_bar);
    StatusBarPaddingHelper.applyPadding(statusBar, ActivityUtils.getStatusBarHeight(activity));
    // The finish button is hidden unless the host is a RedEnvelopesActivity, because its click
    // calls activity.finish().
    if (!(activity instanceof RedEnvelopesActivity)) {
      finishButton.setVisibility(View.GONE);
    }
    bottomBar.setOnClickListener(this);
    refreshButton.setOnClickListener(this);
    emptyView.setOnClickListener(this);
    refreshLayout.setOnRefreshListener(this);
    finishButton.setOnClickListener(this);

    adapter = new MultiTypeAdapter();
    // The list shows messages from the start, so a message sent before any load shows too.
    adapter.setItems(messages);
    //别人
    adapter.register(HongBaoMessage1Bean.class, new HongBaoMessage1ViewBinder());
    //自己
    adapter.register(HongBaoMessage2Bean.class, new HongBaoMessage2ViewBinder());
    //红包
    adapter.register(HongBaoBean.class, new HongBaoViewBinder(callback));
    // A vertical list with no item animator, so the frequent full refreshes redraw without
    // animating.
    layoutManager = new XLinearLayoutManager(activity);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // 设置动画为null
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(adapter);

    //初始化
    requestData(100);
  }

  @Override
  public void onClick(View view) {
    // Clicks are ignored whenever ClickUtils.isClickable() returns false.
    if (view != null && ClickUtils.isClickable()) {
      int id = view.getId();
      if (id == R.id.ll_bottom) {
        ChatInputDialog chatInputDialog = new ChatInputDialog();
        chatInputDialog.setOnSendListener(new ChatInputDialog.OnSendListener() {
          @Override
          public void onSend(String msg) {
            // Sending does nothing unless the presenter exists and initViews has already created
            // the adapter and the list.
            if (presenter != null && adapter != null && recyclerView != null
                && messages != null) {
              HongBaoMessage2Bean ownMessage = new HongBaoMessage2Bean();
              ownMessage.setMsg(msg);
              // Name and avatar come from the app config's user data. Both default to empty
              // strings when no user data exists.
              AppConfigBean.UserDataBean userData = AdSwitchConfig.appConfig.getUserData();
              String name = "";
              String head = "";
              if (userData != null) {
                name = userData.getUname();
                head = userData.getPic();
              }
              ownMessage.setName(TextUtils.isEmpty(name) ? "我" : name);
              // currentList is only set by an earlier load of type 100 or 101; without one the
              // user's own (empty) avatar stays.
              ownMessage.setTouxiang(TextUtils.isEmpty(head) && currentList != null ? currentList.getPic() : head);
              // Type 3 marks the user's own message. Rows loaded from the server keep their server
              // type.
              ownMessage.setType(3);
              messages.add(ownMessage);
              adapter.notifyItemInserted(messages.size() - 1);
              // Rebinds the row that was last before the insert (if any), together with the new one.
              adapter.notifyItemRangeChanged(Math.max(messages.size() - 2, 0), Math.min(messages.size(), 2));
              // The list jumps to the new last row so the sent message is in view.
              recyclerView.scrollToPosition(messages.size() - 1);
              // The presenter is told only after the row is inserted and shown.
              presenter.onChatMessageSent();
            }
          }
        });
        // The host must be a FragmentActivity; otherwise this cast throws ClassCastException.
        chatInputDialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
            "chatInputDialog");
      } else if (id == R.id.empty_view) {
        // Tapping the empty view or the refresh icon repeats the first load, which replaces the
        // whole list.
        requestData(100);
      } else if (id == R.id.tool_red_Refresh) {
        requestData(100);
      } else if (id == R.id.iv_red_finish) {
        activity.finish();
      }
    }
  }

  /**
   * A pull gesture asks for a type-101 load, which onDataLoaded prepends above the current rows.
   */
  @Override
  public void onRefresh() {
    requestData(101);
  }

  /**
   * Only msg is passed on; code is dropped.
   */
  public void onLoadError(int code, String msg) {
    showLoadError(msg);
  }

  public View getRootView() {
    return rootView;
  }

  // type: 100 初始化, 101 下拉刷新, 102 追加到末尾
  @SuppressLint("SetTextI18n")
  public void onDataLoaded(HongBaoBeanList list, int type) {
    // Returns before touching any view once the activity is null, finishing or destroyed.
    if (isActivityInvalid()) {
      return;
    }
    // A null list payload leaves the list unchanged; the loading bar and the refresh stop.
    if (list.getList() == null || messages == null || adapter == null || recyclerView == null) {
      hideLoading();
      if (refreshLayout != null) refreshLayout.setRefreshing(false);
      return;
    }
    // The refresh icon appears only after the first load that carries a list.
    if (refreshButton.getVisibility() != View.VISIBLE) {
      refreshButton.setVisibility(View.VISIBLE);
    }
    // 是否屏蔽输入框
    if (AdSwitchConfig.appConfig.isHide_red_qun_input()) {
      bottomBar.setVisibility(View.GONE);
    } else {
      if (bottomBar.getVisibility() != View.VISIBLE) {
        bottomBar.setVisibility(View.VISIBLE);
      }
    }
    hideLoading();
    hideEmpty();
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
    if (type == 100 || type == 101) {
      this.currentList = list;
    }
    // Used only by type 101, as the scroll target after prepending.
    int position = 0;
    // A full load retitles the screen from the city. A count of zero or less leaves the member
    // count off the title. The old rows are then cleared and rebuilt.
    if (type == 100) {
      int num = list.getPeople_num();
      if (num <= 0) {
        titleView.setText(list.getCity() + "同城红包群");
      } else {
        titleView.setText(list.getCity() + "同城红包群" + "(" + num + ")");
      }

      messages.clear();
      List<HongBaoBean> rows = list.getList();
      if (rows != null) {
        for (int i = 0; i < rows.size(); i++) {
          HongBaoBean hongBaoBean = rows.get(i);
          if (hongBaoBean != null) {
            // Server rows of type 1 become envelope beans, drawn by HongBaoViewBinder. Any other
            // type becomes a HongBaoMessage1Bean. Each row is copied into a new object holding
            // only message, name, avatar, type and, for envelopes, the id. Null rows are skipped.
            if (hongBaoBean.getType() == 1) {
              HongBaoBean hongBaoBeanNew = new HongBaoBean();
              hongBaoBeanNew.setMsg(hongBaoBean.getMsg());
              hongBaoBeanNew.setName(hongBaoBean.getName());
              hongBaoBeanNew.setTouxiang(hongBaoBean.getTouxiang());
              hongBaoBeanNew.setType(hongBaoBean.getType());
              hongBaoBeanNew.setHongbao_id(hongBaoBean.getHongbao_id());
              messages.add(hongBaoBeanNew);
            } else {
              HongBaoMessage1Bean hongBaoMessage1Bean = new HongBaoMessage1Bean();
              hongBaoMessage1Bean.setMsg(hongBaoBean.getMsg());
              hongBaoMessage1Bean.setName(hongBaoBean.getName());
              hongBaoMessage1Bean.setTouxiang(hongBaoBean.getTouxiang());
              hongBaoMessage1Bean.setType(hongBaoBean.getType());
              messages.add(hongBaoMessage1Bean);
            }
          }
        }
      }
    } else if (type == 101) { // 下拉加载
        int num = list.getPeople_num();
        if (num <= 0) {
            titleView.setText(list.getCity() + "同城红包群");
        } else {
            titleView.setText(list.getCity() + "同城红包群" + "(" + num + ")");
        }
      //加入数据
      List<Object> messagesAdd = new ArrayList<>();
      List<HongBaoBean> rows = list.getList();
      if (rows != null) {
        for (int i = 0; i < rows.size(); i++) {
          HongBaoBean hongBaoBean = rows.get(i);
          if (hongBaoBean != null) {
            if (hongBaoBean.getType() == 1) {
              HongBaoBean hongBaoBeanNew = new HongBaoBean();
              hongBaoBeanNew.setMsg(hongBaoBean.getMsg());
              hongBaoBeanNew.setName(hongBaoBean.getName());
              hongBaoBeanNew.setTouxiang(hongBaoBean.getTouxiang());
              hongBaoBeanNew.setType(hongBaoBean.getType());
              hongBaoBeanNew.setHongbao_id(hongBaoBean.getHongbao_id());
              messagesAdd.add(hongBaoBeanNew);
            } else {
              HongBaoMessage1Bean hongBaoMessage1Bean = new HongBaoMessage1Bean();
              hongBaoMessage1Bean.setMsg(hongBaoBean.getMsg());
              hongBaoMessage1Bean.setName(hongBaoBean.getName());
              hongBaoMessage1Bean.setTouxiang(hongBaoBean.getTouxiang());
              hongBaoMessage1Bean.setType(hongBaoBean.getType());
              messagesAdd.add(hongBaoMessage1Bean);
            }
          }
        }
        if (messagesAdd.size() > 0) {
          // This is the last index of the prepended batch, which is the row just above the old
          // first row. Prepending 3 rows gives position 2, and the old first row moves to index 3.
          position = messagesAdd.size() - 1;
          messages.addAll(0, messagesAdd);
        }
      }
    } else if (type == 102) {
      List<HongBaoBean> rows = list.getList();
      if (rows != null) {
        for (int i = 0; i < rows.size(); i++) {
          HongBaoBean hongBaoBean = rows.get(i);
          if (hongBaoBean != null) {
            if (hongBaoBean.getType() == 1) {
              HongBaoBean hongBaoBeanNew = new HongBaoBean();
              hongBaoBeanNew.setMsg(hongBaoBean.getMsg());
              hongBaoBeanNew.setName(hongBaoBean.getName());
              hongBaoBeanNew.setTouxiang(hongBaoBean.getTouxiang());
              hongBaoBeanNew.setType(hongBaoBean.getType());
              hongBaoBeanNew.setHongbao_id(hongBaoBean.getHongbao_id());
              messages.add(hongBaoBeanNew);
            } else {
              HongBaoMessage1Bean hongBaoMessage1Bean = new HongBaoMessage1Bean();
              hongBaoMessage1Bean.setMsg(hongBaoBean.getMsg());
              hongBaoMessage1Bean.setName(hongBaoBean.getName());
              hongBaoMessage1Bean.setTouxiang(hongBaoBean.getTouxiang());
              hongBaoMessage1Bean.setType(hongBaoBean.getType());
              messages.add(hongBaoMessage1Bean);
            }
          }
        }
      }
    }
    adapter.setItems(messages);
    adapter.notifyDataSetChanged();
    // Full loads and appends scroll to the newest row; a pull refresh keeps the reader at the
    // seam.
    if (type == 100 || type == 102) {
      recyclerView.scrollToPosition(messages.size() - 1);
    }
    else if(type == 101){
      recyclerView.scrollToPosition(position);
    }
    // For full loads and refreshes, when no envelope holds the finger mark, the newest unfinished
    // one gets it. Appends never move the mark.
    if (type != 102) {
      Stream<Object> filterResult = messages.stream()
          .filter(o -> o instanceof HongBaoBean && ((HongBaoBean) o).isShowFinger());
      List<Object> targetObjects = filterResult.collect(Collectors.toList());
      if (targetObjects.isEmpty()) {
        highlightUnfinishedRedEnvelope();
      }
    }
    LogUtils.d(logTag, "position = " + position);
  }

  /**
   * Returns true when activity is null, finishing or destroyed.
   */
  public boolean isActivityInvalid() {
    if (activity == null) {
      return true;
    }
    if (activity instanceof Activity) {
      return activity.isFinishing() || activity.isDestroyed();
    }
    return false;
  }

  /**
   * Matches on hongbao_id across every envelope row. Each match is marked done and loses its
   * finger mark, and then the mark is moved to the newest unfinished envelope. An empty id returns
   * at once.
   */
  public void markRedEnvelopeDone(String hongbaoId) {
    if (TextUtils.isEmpty(hongbaoId) || messages == null || adapter == null) {
      return;
    }
    for (int i = 0; i < messages.size(); i++) {
      Object o = messages.get(i);
      if (o != null && (o instanceof HongBaoBean)) {
        HongBaoBean hongBaoBean = (HongBaoBean) o;
        if (hongbaoId.equals(hongBaoBean.getHongbao_id())) {
          hongBaoBean.setDone(true);
          hongBaoBean.setShowFinger(false);
          highlightUnfinishedRedEnvelope();
        }
      }
    }
  }

  /**
   * Logs the message and stops the loading bar and the refresh. The empty view appears only when
   * the adapter holds no rows, so a failed refresh keeps the messages already shown.
   */
  public void showLoadError(String msg) {
    if (isActivityInvalid()) {
      return;
    }
    LogUtils.e(logTag, msg);
    hideLoading();
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
    if (adapter != null) {
      List<?> adapterList = adapter.getItems();
      if (adapterList != null && !adapterList.isEmpty()) {
        hideEmpty();
      } else {
        showEmpty();
      }
    }
  }

  /**
   * The type codes are 100 for a full load, 101 for a prepend and 102 for an append. onDataLoaded
   * and showLoadError are where the loading bar is hidden again.
   */
  public void requestData(int type) {
    showLoading();
    hideEmpty();
    if (presenter == null) {
      return;
    }
    presenter.loadData(type);
  }

  /**
   * Inflates without a parent, so the caller must attach getRootView() itself. A null activity
   * leaves rootView null.
   */
  public void onCreateView(Bundle savedInstanceState) {
    if (activity == null) {
      return;
    }
    rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.red_envelopes_view, null);
    initViews();
  }

  public void onPause() {
  }

  public void onDestroy() {

  }

}
