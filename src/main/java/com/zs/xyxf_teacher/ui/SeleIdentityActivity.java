/*
 * Lets the user tick either or both of two options, llBan and llRen, and then opens
 * RegisterActivity. Each click flips one flag, recomputes the type code from both flags and
 * restyles the confirm button. The confirm click forwards openid and headimg from the starting
 * intent together with that code, and it does so only when at least one option is ticked.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.view.View;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseNoDataActivity;
import com.zs.xyxf_teacher.databinding.ActivitySeleIdentityBinding;

/**
 * 选择身份
 */
public class SeleIdentityActivity extends BaseNoDataActivity {
    ActivitySeleIdentityBinding binding;

    String openid;
    String headimg;

    /**
     * Selection flags for the two options; both start false, so nothing is selected on entry.
     */
    boolean isRen = false;
    boolean isBan = false;

    /**
     * Code built from the two flags as if Ren counts 1 and Ban counts 2: none gives "0", Ren only
     * "1", Ban only "2", both "3". It stays null until the first click, but the confirm guard
     * keeps that null from being sent.
     */
    String type;

    @Override
    protected void initView() {
        openid = getIntent().getStringExtra("openid");
        headimg = getIntent().getStringExtra("headimg");

        binding.llBan.setOnClickListener(view -> {
            if (!isBan) {
                isBan = true;
                binding.ivBan.setImageResource(R.mipmap.icon_seleed);
                if (isRen) {
                    type = "3";
                } else {
                    type = "2";
                }
            } else {
                isBan = false;
                binding.ivBan.setImageResource(R.mipmap.icon_sele);
                if (isRen) {
                    type = "1";
                } else {
                    type = "0";
                }
            }
            // The confirm button gets the main-colour style when at least one option is ticked and
            // the grey style otherwise; the same block is repeated in the llRen listener, so both
            // copies must change together.
            if (isRen || isBan) {
                binding.tvSure.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            } else {
                binding.tvSure.setTextColor(getContext().getResources().getColor(R.color.reg_un1));
                binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            }
        });

        binding.llRen.setOnClickListener(view -> {
            if (!isRen) {
                isRen = true;
                binding.ivRen.setImageResource(R.mipmap.icon_seleed);
                if (isBan) {
                    type = "3";
                } else {
                    type = "1";
                }
            } else {
                isRen = false;
                binding.ivRen.setImageResource(R.mipmap.icon_sele);
                if (isBan) {
                    type = "2";
                } else {
                    type = "0";
                }
            }
            if (isRen || isBan) {
                binding.tvSure.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            } else {
                binding.tvSure.setTextColor(getContext().getResources().getColor(R.color.reg_un1));
                binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            }
        });

        binding.tvSure.setOnClickListener(view -> {
            // Checks the flags rather than type, because type is the non-null "0" after an option
            // is ticked and then unticked.
            if (isBan || isRen) {
                Intent intent = new Intent(getContext(), RegisterActivity.class);
                intent.putExtra("openid", openid);
                intent.putExtra("headimg", headimg);
                intent.putExtra("type", type);
                startActivity(intent);
            } else {
                toast("请选择一个身份");
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivitySeleIdentityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
