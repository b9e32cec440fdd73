package account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r_2;

import com.sylavex.shotVideoProject.bean.UiResult;

import common.ClassifyRepository;

/**
 * Holds the repository and two UiResult<String> holders. The repository is assigned from outside.
 */
public final class AccountViewModel extends ViewModel {
    public ClassifyRepository repository;
    public final r_2<UiResult<String>> resultData = new r_2<>();
    public final r_2<UiResult<String>> statusData = new r_2<>();
}
