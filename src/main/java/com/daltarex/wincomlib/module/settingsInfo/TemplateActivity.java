/*
 * Declares an activity that adds nothing beyond BaseActivity's behavior.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import com.daltarex.wincomlib.common.BaseActivity;

public class TemplateActivity extends BaseActivity {
}
