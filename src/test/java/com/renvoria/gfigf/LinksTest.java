package com.renvoria.gfigf;

import static com.renvoria.gfigf.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import app.ads.*;
import app.customtabs.CustomTabsService;
import app.regex.Regex;
import app.resultcallback.ResultCallback;
import app.resultcallback.ResultCallbackWrapper;

/** Jobs 10 and 12: the extra ad and the link buttons, and the binder and parcel helpers. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The extra ad is off on every screen unless a test turns it on.
        app.flagAll(ADS, "1").flagAll(BANNER, "0").flagAll(NATIVE, "0").flagAll(EXTRA, "0");
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    static String customTab(Activity from) {
        Intent tab = next(from);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The session extra is what marks this as a Custom Tab rather than a plain view intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        return tab.getDataString();
    }

    @Test
    public void extraAdShowsOnEveryScreenAndOpensItsLinkInACustomTab() throws Exception {
        app.flagAll(EXTRA, "1");
        for (Activity screen : app.screens()) {
            View extra = screen.findViewById(R.id.extra_ad);
            assertEquals(View.VISIBLE, extra.getVisibility());
            extra.performClick();
            assertEquals("https://example.com/link02", customTab(screen));
        }
    }

    @Test
    public void extraAdStaysHiddenForAnotherFlagOrWithAdsOff() throws Exception {
        // Screen 4 has extra-ad type 1 but ads off, and every other screen has type 2, so the
        // button must stay gone on all of them.
        app.flagAll(EXTRA, "2").flag(4, EXTRA, "1").flag(4, ADS, "0");
        for (Activity screen : app.screens()) {
            assertEquals(View.GONE, screen.findViewById(R.id.extra_ad).getVisibility());
        }
    }

    @Test
    public void eachLinkListenerOpensItsConfiguredLink() throws Exception {
        MainActivity2 main2 = app.toMain2();
        View.OnClickListener[] listeners = {new OpenLinkClickListener(main2), new RateLinkClickListener(main2),
                new ShareLinkClickListener(main2), new FeedbackClickListener(main2), new HelpClickListener(main2),
                new PrivacyClickListener(main2), new TermsClickListener(main2), new MoreAppsClickListener(main2),
                new ContactClickListener(main2)};
        String[] links = {"02", "02", "02", "04", "06", "06", "06", "08", "10"};
        for (int i = 0; i < listeners.length; i++) {
            // Called with a null view, so no listener may read the clicked view.
            listeners[i].onClick(null);
            assertEquals(listeners[i].getClass().getSimpleName(), "https://example.com/link" + links[i], customTab(main2));
        }
    }

    @Test
    public void customTabsProxySendsWarmupAndNewSessionAndRethrowsTheRemoteError() throws Exception {
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
            public void onNavigationEvent(int event, Bundle extras) {}
            public void extraCallback(String name, Bundle args) {}
            public void onMessageChannelReady(Bundle extras) {}
            public void onPostMessage(String message, Bundle extras) {}
            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {}
            public Bundle extraCallbackWithResult(String name, Bundle args) {
                return null;
            }
        };
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake service checks the interface token. It answers warmup (code 2) true
                // only for 42, and newSession (code 3) true only for this callback.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                codes.add(code);
                boolean answer = code == 2 ? data.readLong() == 42L : data.readStrongBinder() == callback;
                reply.writeNoException();
                reply.writeInt(answer ? 1 : 0);
                return true;
            }
        };
        CustomTabsService.Stub.Proxy proxy = new CustomTabsService.Stub.Proxy(remote);
        assertTrue(proxy.warmup(42L));
        assertFalse(proxy.warmup(7L));
        assertTrue(proxy.newSession(callback));
        // One transaction per call: two warmups, then one newSession.
        assertEquals(Arrays.asList(2, 2, 3), codes);

        CustomTabsService.Stub.Proxy failing = new CustomTabsService.Stub.Proxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // An exception written to the reply must come back out of the proxy as the same
                // type.
                reply.writeException(new IllegalStateException("no service"));
                return true;
            }
        });
        assertThrows(IllegalStateException.class, () -> failing.warmup(0));
    }

    @Test
    public void resultCallbackWrapperParcelsItsReceiverAndDeliversResults() throws Exception {
        List<Object> results = new ArrayList<>();
        Parcel empty = Parcel.obtain();
        // A parcel holding a null binder gives a wrapper with no callback.
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        ResultCallbackWrapper wrapper = new ResultCallbackWrapper(empty) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(resultCode);
                results.add(resultData == null ? null : resultData.getString("k"));
            }
        };
        assertNull(wrapper.resultCallback);

        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultCallbackWrapper copy = ResultCallbackWrapper.CREATOR.createFromParcel(parcel);
        // The local callback's binder is written, so the copy gets the same object back, not a
        // proxy.
        assertSame(wrapper.resultCallback, copy.resultCallback);

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        for (Bundle data : new Bundle[]{bundle, null}) {
            Parcel call = Parcel.obtain();
            // A hand-built call: the token, result code 7, then 1 or 0 for whether a Bundle
            // follows.
            call.writeInterfaceToken("android.support.v4.os.IResultReceiver");
            call.writeInt(7);
            call.writeInt(data == null ? 0 : 1);
            if (data != null) {
                data.writeToParcel(call, 0);
            }
            call.setDataPosition(0);
            assertTrue(copy.resultCallback.asBinder().transact(1, call, null, 0));
        }
        // Each call delivers code 7, with "v" for the bundle and null when no bundle was sent.
        assertEquals(Arrays.asList(7, "v", 7, null), results);

        Parcel remote = Parcel.obtain();
        remote.writeStrongBinder(new Binder());
        remote.setDataPosition(0);
        // A binder with no local interface comes back wrapped in a proxy.
        assertTrue(ResultCallbackWrapper.CREATOR.createFromParcel(remote).resultCallback instanceof ResultCallback.Stub.Proxy);
    }

    @Test
    public void regexKeepsItsPatternAndRefusesAnInvalidOne() {
        assertEquals("a+b", new Regex("a+b").toString());
        assertTrue(new Regex("a+b").nativePattern.matcher("aab").matches());
        // An invalid pattern throws at construction, not at first use.
        assertThrows(PatternSyntaxException.class, () -> new Regex("("));
    }
}
