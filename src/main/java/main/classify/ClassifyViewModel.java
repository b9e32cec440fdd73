package main.classify;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.r_2;

import com.sylavex.shotVideoProject.bean.ClassifyBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import java.util.ArrayList;
import java.util.List;

import x8.t1_2;

/**
 * repository is not final and stays null until something assigns it.
 */
public final class ClassifyViewModel extends b0_2 {

    public final r_2<UiResult<List<ClassifyBean>>> classifyResult1 = new r_2<>();

    public t1_2 repository;

    public final ArrayList classifyBeanList = new ArrayList<>();
}
