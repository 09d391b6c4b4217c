/*
 * Wires six buttons to DrawerActivity.showFoodSafetyDetailsFragment, each with a fixed type id
 * that matches its button number. Each click casts the host activity to DrawerActivity, so hosting
 * this fragment in any other activity makes the click throw ClassCastException.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.FoodSafety;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.databinding.FragmentFoodSafetyOptionsBinding;

/**
 * Six cards, one per food-safety type; each opens the details of its type, 1 to 6.
 */
public class FoodSafetyOptionsFragment extends Fragment {
    private Activity activity;
    private FragmentFoodSafetyOptionsBinding binding;

    public FoodSafetyOptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFoodSafetyOptionsBinding.bind(inflater.inflate(R.layout.fragment_food_safety_options, container, false));

        // The lambdas read this field when a button is clicked, not when they are created, so it
        // holds the host by the time any click arrives.
        activity = getActivity();

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners() {
        // Assumes the host activity is a DrawerActivity.
        binding.ffsoBtn1.setOnClickListener(view -> ((DrawerActivity) activity).showFoodSafetyDetailsFragment(1));
        binding.ffsoBtn2.setOnClickListener(view -> ((DrawerActivity) activity).showFoodSafetyDetailsFragment(2));
        binding.ffsoBtn3.setOnClickListener(view -> ((DrawerActivity) activity).showFoodSafetyDetailsFragment(3));
        binding.ffsoBtn4.setOnClickListener(view -> ((DrawerActivity) activity).showFoodSafetyDetailsFragment(4));
        binding.ffsoBtn5.setOnClickListener(view -> ((DrawerActivity) activity).showFoodSafetyDetailsFragment(5));
        binding.ffsoBtn6.setOnClickListener(view -> ((DrawerActivity) activity).showFoodSafetyDetailsFragment(6));
    }
}
