/*
 * Shows a home screen of song carousels by asking a server for the category list and then, for
 * each category, asking for its songs. Each song list is bound to one of six DiscreteScrollView
 * carousels, chosen by matching the category name. onCreateView runs initView, then listeners,
 * then getCategory. A successful category response goes through initMember and initCategory, which
 * send one getCategorySongs request per category. The song lists are public static fields that are
 * rebuilt each time the view is created, and the MIXES and WARMUPS branches also copy their songs
 * into NavigationDrawerActivity.list.
 */
package com.ValriNo.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValriNo.Activity.BookNowActivity;
import com.ValriNo.Activity.NavigationDrawerActivity;
import com.ValriNo.Adapter.DiscreteAdapter;
import com.ValriNo.Bean.SongsBean;
import com.ValriNo.Interface.ApiCallBackListner;
import com.ValriNo.Interface.DialogCallBackListner;
import com.ValriNo.R;
import com.ValriNo.Utils.ApiCall;
import com.ValriNo.Utils.AppConstants;
import com.ValriNo.Utils.Config;
import com.ValriNo.Utils.Preference;
import com.ValriNo.Utils.SweetAlertDialog;
import com.ValriNo.Utils.Utility;
import com.ValriNo.Utils.Validation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hbb20.CountryCodePicker;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends Fragment {

    /**
     * Receives URIs from onButtonPressed; onDetach resets it to null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * One carousel per category; getCategorySongs picks which one to fill from the category name.
     */
    DiscreteScrollView mixesDiscreteScrollView, fitnessDiscreteScrollView, warmupsDiscreteScrollView, dosiesDiscreteScrollView,cooldownsDiscreteScrollView,zingstudioDiscreteScrollView;
    /**
     * Each adapter is created anew on every songs response for its category, wrapping the matching
     * static list.
     */
    DiscreteAdapter mixesAdapter, fitnessAdapter,warmupsAdapter, dosiesAdapter, cooldownsAdapter, zingstudioAdapter;
    /**
     * The six see-all labels each open SeeAllFragment under their own tag; tv_book_now starts
     * BookNowActivity.
     */
    TextView tv_mixes_see_all, tv_fitness_see_all, tv_warmups_see_all, tv_dosies_see_all, tv_cooldowns_see_all,tv_zingstudio_see_all,tv_book_now;
RecyclerView.LayoutManager layoutManager;
    /**
     * Public and static, so these lists outlive this fragment instance; initView replaces every
     * one with a new empty list each time the view is inflated, which drops data from any earlier
     * view.
     */
    public static ArrayList<SongsBean> categoryList, categorySongsList, mixesList, fitnessList,warmupsList, dosiesList,cooldownsList,zingStudioList;
    /**
     * Hidden until the category request succeeds; initMember makes it visible.
     */
    LinearLayout ll_member;

    /**
     * Written by the booking dialog's click handler and read by bookNow, so they must be filled
     * before bookNow builds its request.
     */
    String email, address, phone, name;

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the arguments Bundle, so onCreate can read them back into mParam1 and
     * mParam2 when the fragment is recreated.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the public constructor has no arguments, and then both fields stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // Resets the drawer activity's static see-all flag every time the home view is built.
        NavigationDrawerActivity.fromSeeAll = false;
        // initView must run first: listeners needs the views it finds, and the network callbacks
        // started by getCategory add to the lists it creates.
        initView(v);
        listeners();
        getCategory();


        return v;
    }

    /**
     * Finds every view by id and creates fresh, empty static lists, so songs from an earlier
     * inflation are never appended again.
     */
    private void initView(View view) {
        mixesDiscreteScrollView = view.findViewById(R.id.mixesDiscreteScrollView);
        fitnessDiscreteScrollView = view.findViewById(R.id.fitnessDiscreteScrollView);
        warmupsDiscreteScrollView = view.findViewById(R.id.warmupsDiscreteScrollView);
        dosiesDiscreteScrollView = view.findViewById(R.id.dosiesDiscreteScrollView);
        cooldownsDiscreteScrollView = view.findViewById(R.id.cooldownsDiscreteScrollView);
        zingstudioDiscreteScrollView = view.findViewById(R.id.zingstudioDiscreteScrollView);

        ll_member = view.findViewById(R.id.ll_member);

        tv_mixes_see_all = view.findViewById(R.id.tv_mixes_see_all);
        tv_fitness_see_all = view.findViewById(R.id.tv_fitness_see_all);
        tv_warmups_see_all = view.findViewById(R.id.tv_warmups_see_all);
        tv_dosies_see_all = view.findViewById(R.id.tv_dosies_see_all);
        tv_cooldowns_see_all = view.findViewById(R.id.tv_cooldowns_see_all);
        tv_zingstudio_see_all = view.findViewById(R.id.tv_zingstudio_see_all);
        tv_book_now = view.findViewById(R.id.tv_book_now);

        layoutManager = new LinearLayoutManager(getContext());
        categoryList = new ArrayList<>();
        categorySongsList = new ArrayList<>();
        warmupsList = new ArrayList<>();
        mixesList = new ArrayList<>();
        fitnessList = new ArrayList<>();
        dosiesList = new ArrayList<>();
        cooldownsList = new ArrayList<>();
        zingStudioList = new ArrayList<>();


    }

    /**
     * Each see-all click writes Config.CURRENT_TAG before loading SeeAllFragment. The tags are the
     * same strings the matching DiscreteAdapter receives in getCategorySongs; for example, the
     * GOLD category uses "dosies for gold".
     */
    private void listeners() {
        tv_mixes_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.CURRENT_TAG = "mixes";
                NavigationDrawerActivity.loadHomeFragment(new SeeAllFragment(), getFragmentManager());
            }
        });
        tv_fitness_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.CURRENT_TAG = "fitness";
                NavigationDrawerActivity.loadHomeFragment(new SeeAllFragment(), getFragmentManager());
            }
        });
        tv_warmups_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.CURRENT_TAG = "warmups";
                NavigationDrawerActivity.loadHomeFragment(new SeeAllFragment(), getFragmentManager());
            }
        });
        tv_dosies_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.CURRENT_TAG = "dosies for gold";
                NavigationDrawerActivity.loadHomeFragment(new SeeAllFragment(), getFragmentManager());

            }
        });
        tv_cooldowns_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.CURRENT_TAG = "cooldowns";
                NavigationDrawerActivity.loadHomeFragment(new SeeAllFragment(), getFragmentManager());

            }
        });
        tv_zingstudio_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.CURRENT_TAG = "zing studio";
                NavigationDrawerActivity.loadHomeFragment(new SeeAllFragment(), getFragmentManager());

            }
        });
        tv_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BookNowActivity.class));
            }
        });
    }

    /**
     * Builds a full-screen booking form as a Dialog and wires its close and submit buttons; a
     * valid submit hands the dialog to bookNow.
     */
    private void showBookNow() {
          final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it, so the form closes only through the close icon or
        // the success popup in bookNow.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.row_book_now);
        dialog.show();

        CountryCodePicker cc_picker = dialog.findViewById(R.id.cc_picker);
        ImageView iv_close_book_now = dialog.findViewById(R.id.iv_close_book_now);
        Button btn_book_now = dialog.findViewById(R.id.btn_book_now);
        EditText name_edit_text_layout = dialog.findViewById(R.id.name_edit_text_layout);
        EditText email_edit_text_layout = dialog.findViewById(R.id.email_edit_text_layout);
        EditText address_edit_text_layout = dialog.findViewById(R.id.address_edit_text_layout);
        EditText phone_edit_text_layout = dialog.findViewById(R.id.phone_edit_text_layout);

        iv_close_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the raw text in the shared fields before validating, because bookNow
                // reads these fields rather than taking them as arguments.
                name = name_edit_text_layout.getText().toString();
                email = email_edit_text_layout.getText().toString();
                address = address_edit_text_layout.getText().toString();
                phone = phone_edit_text_layout.getText().toString();

                // Checks run in a fixed order: name, email present, email format, address, phone
                // present, then phone format. The first failure focuses its field, shows a toast
                // and stops, so only one message appears per tap.
                if (Utility.EdittextIsEmpty(name_edit_text_layout)) {
                    name_edit_text_layout.requestFocus();
                    Utility.toast(getActivity(), "Enter Name");
                    return;
                } else if (Utility.EdittextIsEmpty(email_edit_text_layout)) {
                    email_edit_text_layout.requestFocus();
                    Utility.toast(getActivity(), "Enter Email");
                    return;
                } else if (!Validation.isValidEmail(email)) {
                    email_edit_text_layout.requestFocus();
                    Utility.toast(getActivity(), "Enter Valid Email");
                    return;
                } else if (Utility.EdittextIsEmpty(address_edit_text_layout)) {
                    address_edit_text_layout.requestFocus();
                    Utility.toast(getActivity(), "Enter Address");
                    return;
                } else if (Utility.EdittextIsEmpty(phone_edit_text_layout)) {
                    phone_edit_text_layout.requestFocus();
                    Utility.toast(getActivity(), "Enter Phone Number");
                    return;
                } else if (!Validation.isValidPhoneNumber(phone)) {
                    phone_edit_text_layout.requestFocus();
                    Utility.toast(getActivity(), "Enter Valid Phone Number");
                    return;
                } else {
                    // The country code is passed separately and joined to the phone number inside
                    // bookNow.
                    bookNow(dialog, cc_picker.getSelectedCountryCodeWithPlus());
                }
            }
        });
    }

    /**
     * Posts the booking form to the server while a progress dialog is shown. Success shows a popup
     * whose positive button closes the form; a rejection keeps the form open so the user can
     * correct it.
     */
    private void bookNow(Dialog dialog, String selectedCountryCodeWithPlus) {
        Utility.createProgressDialoge(getContext(), "Please wait");
        Map<String, String> map = new HashMap<>();
        // Refreshes the global user id from preferences before each request, so the id sent is the
        // one currently stored.
        AppConstants.USER_ID = Preference.getString(getContext(), "user_id");
        map.put("user_id", AppConstants.USER_ID);
        map.put("name", name);
        map.put("email", email);
        map.put("address", address);
        // Joins the code and the number with no separator; for example, "+91" and "9876543210"
        // become "+919876543210".
        map.put("phone", selectedCountryCodeWithPlus + phone);

        ApiCall.volleyPostApi(getContext(), "http://203.0.113.10/api/bookingevent", map, new ApiCallBackListner() {
            @Override
            public void onResponse(String result) {
                JSONObject jsonObject = null;
                try {
                    // If the body is not JSON, this throws and the catch routes to onError, which
                    // still dismisses the progress dialog.
                    jsonObject = new JSONObject(result);
                    // Dismissed as soon as the body parses, before status and msg are read; a
                    // missing key then goes through onError, which calls dismiss again.
                    Utility.dissmisProgress();
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    // Only a status of "1" (compared case-insensitively) counts as success; any
                    // other value shows the server's msg as an error.
                    if (status.equalsIgnoreCase("1")) {
                        SweetAlertDialog.sweetPopup(getContext(), SUCCESS_TYPE, msg, new DialogCallBackListner() {
                            @Override
                            public void setPositiveListner() {
                                // Closes the booking form only once the user confirms the success
                                // popup.
                                dialog.dismiss();
                            }

                            @Override
                            public void setNegativeListner() {

                            }
                        });
                    } else {
                        // Both listeners are empty, so the popup just closes and the form stays
                        // open with its values.
                        SweetAlertDialog.sweetPopup(getContext(), ERROR_TYPE, msg, new DialogCallBackListner() {
                            @Override
                            public void setNegativeListner() {

                            }

                            @Override
                            public void setPositiveListner() {

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reuses onError so a malformed body shows the same "No Response from Server"
                    // popup and dismisses the progress dialog.
                    onError(result);
                }
            }

            @Override
            public void onError(String result) {
                // Each failure path dismisses the progress dialog itself, because onResponse is
                // not reached.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(getContext(), ERROR_TYPE, "No Response from Server", new DialogCallBackListner() {
                    @Override
                    public void setNegativeListner() {

                    }

                    @Override
                    public void setPositiveListner() {

                    }
                });
            }

            @Override
            public void noInternetConnection() {
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(getContext(), NORMAL_TYPE, "No Internet Connection", new DialogCallBackListner() {
                    @Override
                    public void setNegativeListner() {

                    }

                    @Override
                    public void setPositiveListner() {

                    }
                });
            }
        });
    }

    /**
     * Fetches all categories with a progress dialog shown. On status "1" it fills categoryList and
     * starts one songs request per category through initMember.
     */
    private void getCategory() {
        Utility.createProgressDialoge(getContext(), "Please wait");
        ApiCall.volleyGetApi(getContext(), "http://203.0.113.10/api/category", new ApiCallBackListner() {
            @Override
            public void onResponse(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    if (status.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Gson maps the "data" array into SongsBean objects; the TypeToken keeps
                        // the ArrayList element type. addAll appends, so the list grows with each
                        // response handled by this view.
                        categoryList.addAll(new Gson().fromJson(String.valueOf(jsonArray), new TypeToken<ArrayList<SongsBean>>() {
                        }.getType()));
                        // Called before the progress dialog is dismissed, so the songs requests
                        // are already started when the spinner goes away.
                        initMember();
                    }
                    // Runs for any parsed status, so a non-"1" status closes the spinner without
                    // showing a popup or filling the carousels.
                    Utility.dissmisProgress();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body is handled like a network error: the spinner is dismissed
                    // and an error popup appears.
                    onError(result);
                }
            }

            @Override
            public void onError(String result) {
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(getContext(), ERROR_TYPE, "No Response from Server", new DialogCallBackListner() {
                    @Override
                    public void setNegativeListner() {

                    }

                    @Override
                    public void setPositiveListner() {

                    }
                });
            }

            @Override
            public void noInternetConnection() {
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(getContext(), NORMAL_TYPE, "No Internet Connection", new DialogCallBackListner() {
                    @Override
                    public void setNegativeListner() {

                    }

                    @Override
                    public void setPositiveListner() {

                    }
                });
            }
        });
    }

    /**
     * Posts the user id and one category id, then appends the returned songs to the list for that
     * category and binds its carousel. No progress dialog is shown, so several of these requests
     * can be in flight at once without a spinner.
     */
    private void getCategorySongs(String category_id, final String c_name) {
        Map<String, String> map = new HashMap<>();
        // Reads the stored user id for every request, once per category.
        AppConstants.USER_ID = Preference.getString(getContext(), "user_id");
        map.put("user_id", AppConstants.USER_ID);
        map.put("category_id", category_id);

        ApiCall.volleyPostApi(getContext(), "http://203.0.113.10/api/categorysongs", map, new ApiCallBackListner() {
            @Override
            public void onResponse(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    // Cleared before the status check, so a failed response leaves the shared
                    // buffer empty rather than holding the previous category's songs.
                    categorySongsList.clear();
                    if (status.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        categorySongsList.addAll(new Gson().fromJson(String.valueOf(jsonArray), new TypeToken<ArrayList<SongsBean>>() {
                        }.getType()));
                        Log.e("Home",c_name);
                        // The match is exact and case-sensitive on the server's category name. A
                        // name that matches none of the six labels is ignored, so its songs reach
                        // categorySongsList but no carousel.
                        switch (c_name) {
                            case "MIXES":
                                mixesList.addAll(categorySongsList);
                                mixesAdapter = new DiscreteAdapter(mixesList, getContext(), "mixes");
                                // With three or more songs the adapter is wrapped so the carousel
                                // loops. For example, 2 songs get the plain adapter and stop at
                                // both ends, while 5 songs scroll endlessly.
                                if (mixesList.size() >= 3) {
                                    mixesDiscreteScrollView.setAdapter(InfiniteScrollAdapter.wrap(mixesAdapter));
                                } else {
                                    mixesDiscreteScrollView.setAdapter(mixesAdapter);
                                }



                                // Replaces the drawer activity's shared list. The WARMUPS branch
                                // does the same, so the list holds the songs of whichever of the
                                // two responses was handled last.
                                NavigationDrawerActivity.list.clear();
                                NavigationDrawerActivity.list.addAll(mixesList);
                                for(int i=0;i<NavigationDrawerActivity.list.size();i++){
                                    Utility.log("Mixes Aaya => " + NavigationDrawerActivity.list.get(i).song_url);
                                }
                                break;
                            // Same binding as MIXES, but the drawer activity's shared list is left
                            // untouched.
                            case "Fitness":
                                fitnessList.addAll(categorySongsList);
                                fitnessAdapter = new DiscreteAdapter(fitnessList, getContext(), "fitness");
                                if (fitnessList.size() >= 3) {
                                    fitnessDiscreteScrollView.setAdapter(InfiniteScrollAdapter.wrap(fitnessAdapter));
                                } else {
                                    fitnessDiscreteScrollView.setAdapter(fitnessAdapter);
                                }


                                break;
                            case "WARMUPS":
                                warmupsList.addAll(categorySongsList);
                                warmupsAdapter = new DiscreteAdapter(warmupsList, getContext(), "warmups");
                                if (warmupsList.size() >= 3) {
                                    warmupsDiscreteScrollView.setAdapter(InfiniteScrollAdapter.wrap(warmupsAdapter));
                                } else {
                                    warmupsDiscreteScrollView.setAdapter(warmupsAdapter);
                                }


                                NavigationDrawerActivity.list.clear();
                                NavigationDrawerActivity.list.addAll(warmupsList);
                                for(int i=0;i<NavigationDrawerActivity.list.size();i++){
                                    Utility.log("Warmups Aaya => " + NavigationDrawerActivity.list.get(i).song_url);
                                }
                                break;
                            // The server's GOLD category goes to the dosies carousel, and its
                            // adapter tag matches the see-all tag "dosies for gold".
                            case "GOLD":
                                dosiesList.addAll(categorySongsList);
                                dosiesAdapter = new DiscreteAdapter(dosiesList, getContext(), "dosies for gold");
                                if (dosiesList.size() >= 3) {
                                    dosiesDiscreteScrollView.setAdapter(InfiniteScrollAdapter.wrap(dosiesAdapter));
                                } else {
                                    dosiesDiscreteScrollView.setAdapter(dosiesAdapter);
                                }
                                break;
                            case "Cooldowns":
                                cooldownsList.addAll(categorySongsList);
                                cooldownsAdapter = new DiscreteAdapter(cooldownsList, getContext(), "cooldowns");
                                if (cooldownsList.size() >= 3) {
                                    cooldownsDiscreteScrollView.setAdapter(InfiniteScrollAdapter.wrap(cooldownsAdapter));
                                } else {
                                    cooldownsDiscreteScrollView.setAdapter(cooldownsAdapter);
                                }
                                break;
                            // The label here is "ZIN STUDIO", while the adapter and see-all tag
                            // use "zing studio"; the switch matches only the label as written.
                            case "ZIN STUDIO":
                                zingStudioList.addAll(categorySongsList);
                                zingstudioAdapter = new DiscreteAdapter(zingStudioList, getContext(), "zing studio");
                                if (zingStudioList.size() >= 3) {
                                    zingstudioDiscreteScrollView.setAdapter(InfiniteScrollAdapter.wrap(zingstudioAdapter));
                                } else {
                                    zingstudioDiscreteScrollView.setAdapter(zingstudioAdapter);
                                }
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure here is only logged. Unlike getCategory, no popup is shown,
                    // and that category's carousel stays without an adapter.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String result) {
                // No progress dialog is open for this request, so only the popup is shown. With
                // many categories, each failing request shows its own popup.
                SweetAlertDialog.sweetPopup(getContext(), ERROR_TYPE, "No Response from Server", new DialogCallBackListner() {
                    @Override
                    public void setNegativeListner() {

                    }

                    @Override
                    public void setPositiveListner() {

                    }
                });
            }

            @Override
            public void noInternetConnection() {
                SweetAlertDialog.sweetPopup(getContext(), NORMAL_TYPE, "No Internet Connection", new DialogCallBackListner() {
                    @Override
                    public void setNegativeListner() {

                    }

                    @Override
                    public void setPositiveListner() {

                    }
                });
            }
        });
    }

    /**
     * Reveals the member section and then requests songs for every category; it is called only
     * after categoryList has been filled.
     */
    private void initMember() {
        ll_member.setVisibility(View.VISIBLE);
        initCategory();
    }

    private void initCategory() {
        // With an empty category list no songs requests are sent, though ll_member has already
        // been made visible. For n categories, n requests are sent, one per entry in list order.
        if(categoryList!=null && categoryList.size()!=0){
            for (int i = 0; i < categoryList.size(); i++) {
                getCategorySongs(categoryList.get(i).cat_id,categoryList.get(i).name);
            }
        }

    }

    /**
     * Forwards the URI only when a listener is set; when it is null the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clears the listener so that onButtonPressed cannot call it after the fragment leaves its
     * activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback a host can use to receive URIs passed through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {


        void onFragmentInteraction(Uri uri);
    }
}
