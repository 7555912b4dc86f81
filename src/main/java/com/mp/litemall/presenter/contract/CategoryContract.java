package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.Classify;

import java.util.List;

public interface CategoryContract {
    interface View extends BaseView{
        void getCategoryListSucc(int level,List<Classify> data);
    }

    interface Presenter extends BasePresenter<CategoryContract.View>{
        /**
         * Both the request and its callback carry level, so a reply can be matched to the level
         * that asked for it.
         */
        void getCategoryList(int level,String parentId);
    }
}
