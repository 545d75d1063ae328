/*
 * Routes clicks from views wired by EmployeesAddActivity_ViewBinding to
 * EmployeesAddActivity.onClick, passing the clicked view along; DebouncingOnClickListener drops
 * taps that arrive in quick succession before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.EmployeesAddActivity;
import com.ralrania.wodui.activity.EmployeesAddActivity_ViewBinding;

public class EmployeesAddClickListener extends DebouncingOnClickListener {
    final EmployeesAddActivity_ViewBinding binding;
    final EmployeesAddActivity activity;

    public EmployeesAddClickListener(EmployeesAddActivity_ViewBinding viewBinding, EmployeesAddActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
