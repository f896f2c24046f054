/*
 * Hosts the game: it builds the AndEngine engine, scene and resources, and publishes the context,
 * engine, texture manager, audio manager and ad banner as static fields of Constants for the rest
 * of the game. AndEngine drives the lifecycle in order: onLoadEngine sizes the camera and loads
 * saved progress, onSetContentView wires the banner and starts a repeating visibility check,
 * onLoadResources loads textures, sounds and fonts, onLoadScene creates the main scene, and
 * onLoadComplete prepares the interstitial ad. Purchases go through PurchaseHelper, and every shop
 * item shares one callback that credits keys and saves them. Dialogs are chosen by integer id
 * through showExitDialog and built lazily in onCreateDialog.
 */
package com.velnenix.quetzalcoatl2015;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.velnenix.quetzalcoatl2015.objects.shop.Goods;
import com.velnenix.quetzalcoatl2015.objects.shop.ShopItem;
import com.velnenix.quetzalcoatl2015.scenes.MainScene;
import com.velnenix.quetzalcoatl2015.utils.PurchaseHelper;
import com.velnenix.quetzalcoatl2015.utils.Saver;
import com.velnenix.quetzalcoatl2015.vo.Constants;
import com.velnenix.quetzalcoatl2015.vo.TutorialPhrases;
import com.velnenix.quetzalcoatl2015.vo.enums.FontsEnum;
import com.velnenix.quetzalcoatl2015.vo.enums.SoundsEnum;
import com.velnenix.quetzalcoatl2015.vo.enums.TexturesEnum;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Callback;

public class MainActivity extends LayoutGameActivity {

    /**
     * ********************* Dialog identifiers *********************
     */
    public static final int EXIT_DIALOG = 228;
    public static final int NO_INTERNET_DIALOG = 1488;
    public static final int WHEN_NEW_LEVELS_DIALOG = 1488441;
    public static final int NO_ENOUGH_VIDEOS = 22848035;
    /**
     * Created in onLoadComplete and reloaded after each dismissal, so showInterstitialAd depends
     * on onLoadComplete having run first.
     */
    InterstitialAd interstitialAd;
    private String TAG = MainActivity.class.getName();
    private Camera mCamera;
    public MainScene mainScene;
    public PurchaseHelper purchaseHelper;
    /**
     * Repeating banner-visibility check, started in onSetContentView and stopped in onDestroy.
     */
    private UITimer mTimer;

    @Override
    public Engine onLoadEngine() {

        Resources res = getResources();

        // The camera takes the device's full pixel size, so the game fills the screen at native
        // resolution.
        Constants.CAMERA_HEIGHT = res.getDisplayMetrics().heightPixels;
        Constants.CAMERA_WIDTH = res.getDisplayMetrics().widthPixels;

        Log.i(TAG, "Ball w = " + res.getDisplayMetrics().widthPixels + " h = " + res.getDisplayMetrics().heightPixels);

        Constants.defaultContext = this;
        Constants.defaultResources = res;

        // Scale factors map the fixed stage size onto the actual screen size. Other code reads
        // them from Constants, so they must be set before any scene is built.
        Constants.STAGE_SCALE_Y = Constants.CAMERA_HEIGHT / Constants.STAGE_HEIGHT;
        Constants.STAGE_SCALE_X = Constants.CAMERA_WIDTH / Constants.STAGE_WIDTH;


        // The preferences must be installed before the two load calls below, which read the saved
        // level and key total from them.
        Saver.setSharedPreferences(getSharedPreferences(Saver.PREF_NAME, MODE_PRIVATE));
        Saver.loadCurrentLevel();
        Saver.loadTotalKeys();

        TutorialPhrases.init();

        purchaseHelper = new PurchaseHelper(this, Goods.items);
        // One callback instance is shared by all shop items. A consumed purchase adds its reward
        // to the global key count, refreshes the on-screen count only when a level container
        // exists, then persists the new total. For example, 10 keys plus a reward of 5 saves 15.
        Callback<ShopItem> defaultShopItemCallback = new Callback<ShopItem>() {
            @Override
            public void onCallback(ShopItem shopItem) {
                Constants.TOTAL_KEYS += shopItem.getReward();
                if (Constants.defaultContext.mainScene != null && Constants.defaultContext.mainScene.getLevelContainer() != null) {
                    Constants.defaultContext.mainScene.getLevelContainer().updateTotalKeysView();
                }
                Saver.saveTotalKeys();
            }
        };
        for (ShopItem item : Goods.items) {
            item.setOnConsumeCallback(defaultShopItemCallback);
        }

        mCamera = new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        RatioResolutionPolicy resolutionPolicy = new RatioResolutionPolicy(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);

        // Portrait, full-screen, with music and sound enabled. The ratio policy keeps the camera's
        // aspect ratio when the surface is sized.
        EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, resolutionPolicy, mCamera).setNeedsMusic(true).setNeedsSound(true);
        // Touch events are handled on the engine's update thread, so scene code reacting to
        // touches runs alongside game updates rather than on the UI thread.
        engineOptions.getTouchOptions().setRunOnUpdateThread(true);
        engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
        Constants.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        Engine engine = new Engine(engineOptions);
        Constants.textureManager = engine.getTextureManager();
        Constants.defaultEngine = engine;

        return engine;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.xmllayoutRenderSurfaceView;
    }

    @Override
    protected void onSetContentView() {
        super.onSetContentView();
        // The banner is looked up only after super.onSetContentView has inflated the layout;
        // earlier, findViewById would not find it.
        Constants.banner = findViewById(R.id.adView);
        Constants.banner.loadAd(new AdRequest());

        // Create a handler on main thread.
        Handler mHandler = new Handler();
        // Create a runnable
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                // The banner stays hidden during the first five levels of the first world. Later
                // it is shown only while a level container exists and hidden otherwise. If
                // mainScene is still null, visibility is left unchanged.
                if (Constants.CURRENT_WORLD == 0 && Constants.CURRENT_LEVEL < 5) {
                    if (Constants.banner != null) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Constants.banner.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    if (mainScene != null) {
                        if (mainScene.getLevelContainer() == null) {

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Constants.banner.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Constants.banner.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                }
            }
        };

        // The banner check repeats every 1000 ms until onDestroy stops it.
        mTimer = new UITimer(mHandler, mRunnable, 1000);
        mTimer.start();

    }

    @Override
    public void onLoadResources() {
        TexturesEnum.init();
        SoundsEnum.init();
        FontsEnum.init();
    }

    @Override
    public Scene onLoadScene() {
        mainScene = new MainScene();
        return mainScene;
    }

    @Override
    public void onLoadComplete() {
        Log.i(TAG, "Main onLoadComplete");
        // The listener reloads the ad after dismissal or after the user leaves the app, so a fresh
        // ad is ready for the next show call.
        interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                Log.i(TAG, "Main onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
                Log.i(TAG, "Main onFailedToReceiveAd " + errorCode.toString());
            }

            @Override
            public void onPresentScreen(Ad ad) {

            }

            @Override
            public void onDismissScreen(Ad ad) {
                Log.i(TAG, "Main onDismissScreen");
                interstitialAd.loadAd(new AdRequest());
            }

            @Override
            public void onLeaveApplication(Ad ad) {
                interstitialAd.loadAd(new AdRequest());
            }
        });
        interstitialAd.loadAd(new AdRequest());
    }

    public void showInterstitialAd() {
        interstitialAd.show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly. It opens the exit confirmation instead.
        showExitDialog(EXIT_DIALOG);
    }

    /**
     * Used for every dialog id, not only exit. It hops to the UI thread because callers may run on
     * the engine thread, and skips the dialog while the activity is finishing, when showing one
     * would fail.
     */
    public void showExitDialog(final int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    showDialog(id);
                }
            }
        });
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        // Counts as available only when an active network exists and reports itself connected. A
        // connecting or absent network returns false.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public void showFacebook() {
        String url = "https://studio.example/facebook";
        // Failures to start the viewer, such as no app handling the intent, are swallowed, so the
        // call does nothing in that case.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            // ignored
        }
    }

    public void rateMyApp() {
        // The market scheme opens the store listing for this package, and only works if a store
        // app is installed, hence the catch.
        String url = "market://details?id=com.velnenix.quetzalcoatl2015";

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            // NO GOOGLE PLAY APP ON THE PHONE
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Android caches each dialog after its first creation for a given id, so these builders
        // run once per id. Unknown ids fall through to the superclass.
        switch (id) {
            case EXIT_DIALOG:
                return new AlertDialog.Builder(this).setTitle("Exit").setMessage("Are you sure you want to exit?")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Terminates the whole process rather than finishing the activity,
                                // so onDestroy cleanup is not guaranteed to run.
                                System.exit(0);
                            }
                        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();// stop showing this dialog
                            }
                        }).create();
            case NO_INTERNET_DIALOG:
                return new AlertDialog.Builder(this).setTitle(TutorialPhrases.getNoInternetTitle()).setMessage(TutorialPhrases.getNoInternetText())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss(); // stop showing this dialog
                            }
                        }).create();
            case WHEN_NEW_LEVELS_DIALOG:
                return new AlertDialog.Builder(this).setTitle(TutorialPhrases.getNoNewLevelsTitle()).setMessage(TutorialPhrases.getNoNewLevelsText())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss(); // stop showing this dialog
                            }
                        }).create();
            case NO_ENOUGH_VIDEOS:
                return new AlertDialog.Builder(this).setTitle(TutorialPhrases.getNoVideosTitle()).setMessage(TutorialPhrases.getNoVideosText())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss(); // stop showing this dialog
                            }
                        }).create();

        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (purchaseHelper != null) {
            purchaseHelper.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer keeps a reference to this activity through its runnable, so stopping it here
        // ends further visibility checks after destruction.
        mTimer.stop();
        if (purchaseHelper != null) {
            purchaseHelper.onDestroy();
        }
    }

    public void makeAPurchase() {
        if (isNetworkAvailable()) {
            // Only the first entry in Goods.items is ever bought here. Without a connected network
            // the no-internet dialog is shown instead.
            purchaseHelper.buy(Goods.items.get(0).getSku());
        } else {
            showExitDialog(NO_INTERNET_DIALOG);
        }
    }

    /**
     * Repeats a runnable on a handler at a fixed interval until stopped, or once when oneTime is
     * set. The first run happens one interval after start, not immediately.
     */
    public class UITimer {
        private boolean enabled = false;
        private int intervalMs; // in milliseconds
        private Handler handler;
        private Runnable runMethod;
        private boolean oneTime = false;

        // Constructor
        public UITimer(Handler mHandler, Runnable mRunnable, int interval) // in ms
        {
            this.handler = mHandler;
            this.runMethod = mRunnable;
            intervalMs = interval;
        }

        public UITimer(Handler mHandler, Runnable mRunnable, int interval, boolean oneTime) // in ms
        {
            this(mHandler, mRunnable, interval);
            this.oneTime = oneTime;
        }

        // Methods to start or stop the timer
        public void start() {
            // Calling start while already running has no effect. An interval below 1 ms is
            // rejected with an error log and leaves the timer disabled.
            if (!enabled) {
                if (intervalMs < 1) {
                    Log.e("timer start", "Invalid interval:" + intervalMs);
                    return;
                }

                enabled = true;

                handler.postDelayed(timer_tick, intervalMs);
            }

            return;
        }

        public void stop() {
            if (enabled) {
                enabled = false;
                // Both the pending work and the pending tick are removed. With a 1000 ms interval,
                // a tick that already posted runMethod would otherwise still run it once after
                // stop.
                handler.removeCallbacks(runMethod); // to make sure runMethod doesn't run again after timer stopped.
                handler.removeCallbacks(timer_tick);
            }
        }

        public boolean isEnabled() {
            return enabled;
        }

        // Posts runMethod and reschedules itself while the timer is enabled.
        private Runnable timer_tick = new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    handler.post(runMethod);

                    if (oneTime) {
                        // In one-shot mode the timer turns itself off after posting once, so start
                        // can be called again to rearm it.
                        enabled = false;
                    } else {
                        handler.postDelayed(timer_tick, intervalMs);
                    }

                }
                return;
            }
        };

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
