package x6;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.device.StorageLocator;
import app.tasks.TaskRunner;

import id.helios.android.hms.R;

// Shows the memory in use, refreshed every second while the page is shown.
public class MemoryFragment extends Fragment {
    public TextView memoryText;
    public ProgressBar memoryProgress;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TaskRunner refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_memory, container, false);
        memoryText = view.findViewById(R.id.memory_text);
        memoryProgress = view.findViewById(R.id.memory_progress);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            stop();
        } else if (isResumed()) {
            start();
        }
    }

    void start() {
        refresh = new TaskRunner(this, new StorageLocator(getActivity()), handler, 25);
        handler.post(refresh);
    }

    void stop() {
        if (refresh != null) {
            handler.removeCallbacks(refresh);
        }
    }
}
