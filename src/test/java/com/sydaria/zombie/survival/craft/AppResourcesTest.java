/*
 * Robolectric tests check that the packaged manifest and resources agree with the generated R
 * constants. They cover the application entry's label, icon, theme and play-services meta-data,
 * the inflation of four layouts with their child views, and the type and entry name behind every
 * constant of two R classes.
 */
package com.sydaria.zombie.survival.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

	/**
	 * Shared by all three tests; Robolectric supplies the application.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void applicationTakesItsLabelIconThemeAndMetaDataFromTheResources() throws Exception {
		PackageManager packageManager = app.getPackageManager();
		ApplicationInfo info = packageManager.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(app.getString(R.string.app_name), info.loadLabel(packageManager).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void layoutsInflateWithTheirViews() {
		// Each row starts with a layout id, followed by view ids that must exist in that layout; a
		// one-element row only checks that the layout inflates.
		int[][] layouts = {
			{R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX},
			{R.layout.unityads_button_pause, R.id.unityAdsPauseButton},
			{R.layout.unityads_view_video_paused},
			{R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown,
				R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView},
		};
		for (int[] layout : layouts) {
			View root = LayoutInflater.from(app).inflate(layout[0], null);
			for (int i = 1; i < layout.length; i++) {
				// The entry name is the failure message, so a missing view is reported by its id
				// name.
				assertNotNull(app.getResources().getResourceEntryName(layout[i]), root.findViewById(layout[i]));
			}
		}
	}

	@Test
	public void everyConstantOfBothRClassesNamesItsPackedResource() throws Exception {
		Resources resources = app.getResources();
		for (Class<?> r : new Class<?>[] {R.class, com.sydaria.zombie.survival.craft.resources.R.class}) {
			// Nested classes such as layout or string must match the resource type name.
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					int id = field.getInt(null);
					// For example, R.layout.unityads_button_pause must resolve to type "layout"
					// and entry "unityads_button_pause".
					assertEquals(field.toString(), type.getSimpleName(), resources.getResourceTypeName(id));
					assertEquals(field.toString(), field.getName(), resources.getResourceEntryName(id));
				}
			}
		}
	}
}
