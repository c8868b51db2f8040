package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;
import com.garrilix.common.bean.redenvelope.HongBaoBeanList;
import com.garrilix.common.event.YiDunPhoneVerifyEvent;
import com.garrilix.common.event.YiDunVerifyEvent;
import com.garrilix.common.network.mvvm.RequestManager;
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Drives the city red-envelope group: builds its RedEnvelopesToolView, loads the group's rows into
 * it, and takes the envelope, withdrawal and verification requests of RedEnvelopesFragment to the
 * server, handing each answer back to the fragment (or, for the checks, as YiDun events).
 */
public class RedEnvelopePresenter {

    private final Activity activity;
    private final RedEnvelopesFragment fragment;
    private final RedEnvelopesToolView toolView;
    /**
     * One RequestManager serves every request this presenter makes.
     */
    private final RequestManager requestManager = new RequestManager();
    /**
     * Stays false until the first onVisible has passed.
     */
    private boolean shownBefore;

    public RedEnvelopePresenter(Activity activity, RedEnvelopeCallback callback, RedEnvelopesFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.toolView = new RedEnvelopesToolView(activity, this, callback);
    }

    public void onCreate(Bundle savedInstanceState) {
        toolView.onCreateView(savedInstanceState);
    }

    public View getView() {
        return toolView.getRootView();
    }

    /** Coming back to the group fetches what was posted meanwhile (the first showing already loaded it). */
    public void onVisible() {
        // The check comes before the flag is set, so the first showing requests nothing here.
        if (shownBefore) {
            toolView.requestData(102);
        }
        shownBefore = true;
    }

    public void onDestroy() {
        toolView.onDestroy();
    }

    /** type: 100 the latest rows, 101 the rows before those shown, 102 the rows posted since. */
    public void loadData(int type) {
        requestManager.fetchHongBaoList(String.valueOf(type), new RequestManager.RequestCallback<HongBaoBeanList>() {
            @Override
            public void onSuccess(HongBaoBeanList result, int status, String msg) {
                // A success without a body goes to the view as a load error, with the same status
                // and message.
                if (result == null) {
                    toolView.onLoadError(status, msg);
                    return;
                }
                // type goes along so the view can tell the three kinds of load apart.
                toolView.onDataLoaded(result, type);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                // Every failure reaches the view too, so a load always ends in one call to it.
                toolView.onLoadError(status, msg);
            }
        });
    }

    /** The group answers a message of the user with what it posted since. */
    public void onChatMessageSent() {
        loadData(102);
    }

    /** Asks what the tapped envelope holds; the fragment shows it (onAwardResult). */
    public void requestHongBao() {
        requestManager.fetchHongBaoAward(new RequestManager.RequestCallback<EnvelopeAwardResultBean>() {
            @Override
            public void onSuccess(EnvelopeAwardResultBean result, int status, String msg) {
                // The result is passed on as it comes, null included.
                fragment.onAwardResult(result);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                // A failure only shows a toast, and the fragment gets no call for it.
                ToastUtils.showShort(msg);
            }
        });
    }

    /** Opens an envelope after its ad: its money and withdrawal rules go to setWithdrawInfo. */
    public void openRedEnvelope(String hongbaoId) {
        requestManager.openHongBao(hongbaoId, new RequestManager.RequestCallback<EnvelopeWithdrawInfoBean>() {
            @Override
            public void onSuccess(EnvelopeWithdrawInfoBean result, int status, String msg) {
                // A null result is passed on too; on failure the fragment hears nothing.
                fragment.setWithdrawInfo(result);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /** Records the envelope as taken; the group then shows it opened. */
    public void recordReward(String hongbaoId) {
        requestManager.recordHongBao(hongbaoId, new RequestManager.RequestCallback<ActionResultBean>() {
            @Override
            public void onSuccess(ActionResultBean result, int status, String msg) {
                // The envelope is marked only after the server accepted it. On failure it stays
                // unmarked and the error is only logged.
                toolView.markRedEnvelopeDone(hongbaoId);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                LogUtils.e("RedEnvelopePresenter", "recordReward: " + msg);
            }
        });
    }

    /** step "1" checks the withdrawal, "2" pays it; each answer goes to onWithdrawResult. */
    public void withdraw(String money, String type, String withdrawId, String step) {
        requestManager.submitHongBaoWithdraw(money, type, withdrawId, step, new RequestManager.RequestCallback<EnvelopeWithdrawResultBean>() {
            @Override
            public void onSuccess(EnvelopeWithdrawResultBean result, int status, String msg) {
                // Both outcomes call onWithdrawResult, so each step gets exactly one answer.
                fragment.onWithdrawResult(true, result);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                ToastUtils.showShort(msg);
                // A failure gives the fragment false and a null result; it must not read that
                // result.
                fragment.onWithdrawResult(false, null);
            }
        });
    }

    /** Hands the one-click phone check to the server; the answer is posted as YiDunPhoneVerifyEvent. */
    public void verifyPhone(String sessionId, String nonce) {
        requestManager.fetchOneClickAuth(sessionId, nonce, new RequestManager.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object result, int status, String msg) {
                // Both outcomes post the same event type, told apart by its first flag.
                EventBus.getDefault().post(new YiDunPhoneVerifyEvent(true, status, msg));
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                EventBus.getDefault().post(new YiDunPhoneVerifyEvent(false, status, msg));
            }
        });
    }

    /** Hands the captcha's result to the server; the answer is posted as YiDunVerifyEvent. */
    public void verifyCaptcha(String validate, String captchaId) {
        requestManager.verifyYiDun(validate, captchaId, new RequestManager.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object result, int status, String msg) {
                // The flag is cleared on both outcomes, before posting, so subscribers already see
                // it cleared.
                AppContext.setCaptchaVerifying(false);
                EventBus.getDefault().post(new YiDunVerifyEvent(true));
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                AppContext.setCaptchaVerifying(false);
                EventBus.getDefault().post(new YiDunVerifyEvent(false));
            }
        });
    }

    /** A failed captcha: the server says whether the user has tries left (onYiDunVerifyErrorReported). */
    public void onCaptchaFailed() {
        requestManager.fetchYiDunErrorRecord(new RequestManager.RequestCallback<YiDunVerifyErrorBean.Result>() {
            @Override
            public void onSuccess(YiDunVerifyErrorBean.Result result, int status, String msg) {
                fragment.onYiDunVerifyErrorReported(result);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                // A failure only logs, so the fragment keeps whatever state it had.
                LogUtils.e("RedEnvelopePresenter", "onCaptchaFailed: " + msg);
            }
        });
    }
}
