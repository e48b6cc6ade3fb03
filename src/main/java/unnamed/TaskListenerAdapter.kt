package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener that hands the result to a function (tag 11: MainActivity's update-info request). */
class TaskListenerAdapter(private val block: (Any?) -> Any?, private val tag: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
