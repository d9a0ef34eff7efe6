package com.lanrevo.android.mostwanted;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrevo.android.mostwanted.activity.MainActivity;
import com.lanrevo.android.mostwanted.stubs.WantedServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here, against the stand-in server: launches
 * MainActivity, prints the rows of the first screen and saves it as target/start.png. It is a
 * start, not a test, and runs only when asked for: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// Started before the activity is built, so the screen's first requests reach WantedServer.
		System.out.println("Stand-in server: " + WantedServer.start());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks posted to the main thread during setup, so the screen has settled before
		// it is read and drawn.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.findViewById(R.id.list);
		for (int i = 0; i < list.getCount(); i++) {
			// Rows are built through the adapter directly, so every row is printed, not only the
			// ones on screen.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.text)).getText());
		}
		View decor = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so the decor view must already be laid
		// out.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must exist.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}
}
