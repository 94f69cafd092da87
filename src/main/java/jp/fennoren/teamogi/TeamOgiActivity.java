/*
 * Shows one member picture picked at random from a fixed drawable table on a screen without a
 * title bar, and opens a fan website when it is tapped; the activity is its own click listener.
 */
package jp.fennoren.teamogi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class TeamOgiActivity extends Activity implements View.OnClickListener {
    /**
     * メンバーの画像ID配列
     */
	private static final int aryImageIDs[] = {
        R.drawable.hirajima,
        R.drawable.kikuchi,
        R.drawable.kojima,
        R.drawable.komori,
        R.drawable.matsubara,
        R.drawable.minegishi,
        R.drawable.nakagawa,
        R.drawable.nonaka,
        R.drawable.oota,
        R.drawable.takahashi,
        R.drawable.urano,
        R.drawable.watanabe
    };
	/**
	 * 初期処理　画像ID配列の中からランダムに1枚を表示
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title bar request below must come before setContentView, or Android rejects it.
        super.onCreate(savedInstanceState);
        // タイトルバー非表示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 画面設定ロード
        setContentView(R.layout.main);

        // Math.random() stays below 1, so the index spans 0 to 11; for example 0.5 times 12 gives
        // 6, the nakagawa image.
        try {
            // 全候補からランダムに
            int iImgIndex = (int)Math.floor(Math.random()*aryImageIDs.length);

            // ImageViewにセット
            ImageView kidouView = findViewById(R.id.kidouImgView);
            kidouView.setImageResource(aryImageIDs[iImgIndex]);
            kidouView.setOnClickListener(this);
        }catch(Exception e) {
            // Any failure while picking or showing the image closes the screen.
            finish();
        }
    }
    /*
     * イベント処理（画像をタッチするとサイトを開く）
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("http://sp.fansite.example/");

        // ACTION_VIEW on an http URI lets the system choose a browser.
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }
}
