/*
 * Scales each accelerometer reading into units of standard gravity and calls onShake when the
 * total acceleration exceeds 2.3.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class AccelerometerListener : SensorEventListener {
    var listener: SensorCallback? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (SafeGuard.isDisabled(this)) return
        try {
            val mu = listener ?: return
            // Acceleration per axis in units of standard gravity.
            val y = (event.values[0] / 9.80665f).toDouble()
            val z = (event.values[1] / 9.80665f).toDouble()
            val z1 = (event.values[2] / 9.80665f).toDouble()
            // This is the length of the three-axis vector. A device at rest reads about 1.0, while
            // a reading of (0, 0, 29.42) gives 3.0 and counts as a shake.
            val d = Math.sqrt(z1 * z1 + (z * z + y * y))
            if (d > 2.3) mu.onShake()
        } catch (th: Throwable) {
            SafeGuard.report(th, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {
        if (SafeGuard.isDisabled(this)) return
    }
}
