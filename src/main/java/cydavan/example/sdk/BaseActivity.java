package cydavan.example.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bus.EventBus;

/**
 * Base of the SDK's screens: while alive a screen receives the event-bus posts its {@code @OnEvent} methods
 * name; each screen says how it checks or requests its permission.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Returns true when the permission is already granted, else requests it with the request code. */
    public abstract boolean checkOrRequestPermission(int requestCode);

    public void showTipToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
