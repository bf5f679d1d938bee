package core;

import app.compat.CompatActivity;

// The app's base activity.
public class BaseActivity extends CompatActivity {
}
