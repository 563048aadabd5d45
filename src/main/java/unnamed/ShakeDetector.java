package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import im.mercury.android.core.BaseActivity;

import java.util.List;

public abstract class ShakeDetector implements SensorEventListener {

    private static SensorManager sensorManager = (SensorManager) DeviceInfo3.service(BaseActivity.getAppContext(), StringDecoder.lookupString(""), SensorManager.class);
    private Sensor sensor;

    public ShakeDetector() {
        List<Sensor> sensors = sensorManager != null ? sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER) : null;

        if (sensors != null && sensors.size() > 0) {
            sensor = sensors.get(0);
        }
    }

    public abstract void onShake();

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // required for SensorEventListener
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER && sensorEvent.values.length >= 3) {
            float sum = Math.abs(sensorEvent.values[0]) + Math.abs(sensorEvent.values[1]) + Math.abs(sensorEvent.values[2]);

            if (sum > 30.0f) {
                this.onShake();
            }
        }
    }

    public final void start() {
        if (this.sensor != null) {
            sensorManager.registerListener(this, this.sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
    }
}
