package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style view binding of layout/cell_dashboard. */
public final class CellDashboardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnCellMaterialAction;

    @NonNull
    public final MaterialButton btnCellReportAction;

    @NonNull
    public final MaterialButton btnSeeAllMaterial;

    @NonNull
    public final MaterialButton btnSeeAllReports;

    @NonNull
    public final AppCompatImageView imgCellCover;

    @NonNull
    public final TextView txtCellAuxiliaries;

    @NonNull
    public final TextView txtCellLeaders;

    @NonNull
    public final TextView txtCellMaterialSubtitle;

    @NonNull
    public final TextView txtCellName;

    @NonNull
    public final TextView txtCellReportSubtitle;

    @NonNull
    public final TextView txtSimpleMaterialNomenclature;

    private CellDashboardBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCellMaterialAction, @NonNull MaterialButton btnCellReportAction, @NonNull MaterialButton btnSeeAllMaterial, @NonNull MaterialButton btnSeeAllReports, @NonNull AppCompatImageView imgCellCover, @NonNull TextView txtCellAuxiliaries, @NonNull TextView txtCellLeaders, @NonNull TextView txtCellMaterialSubtitle, @NonNull TextView txtCellName, @NonNull TextView txtCellReportSubtitle, @NonNull TextView txtSimpleMaterialNomenclature) {
        this.rootView = rootView;
        this.btnCellMaterialAction = btnCellMaterialAction;
        this.btnCellReportAction = btnCellReportAction;
        this.btnSeeAllMaterial = btnSeeAllMaterial;
        this.btnSeeAllReports = btnSeeAllReports;
        this.imgCellCover = imgCellCover;
        this.txtCellAuxiliaries = txtCellAuxiliaries;
        this.txtCellLeaders = txtCellLeaders;
        this.txtCellMaterialSubtitle = txtCellMaterialSubtitle;
        this.txtCellName = txtCellName;
        this.txtCellReportSubtitle = txtCellReportSubtitle;
        this.txtSimpleMaterialNomenclature = txtSimpleMaterialNomenclature;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellDashboardBinding bind(@NonNull View rootView) {
        return new CellDashboardBinding((FrameLayout) rootView, (MaterialButton) rootView.findViewById(R.id.btn_cell_material_action), (MaterialButton) rootView.findViewById(R.id.btn_cell_report_action), (MaterialButton) rootView.findViewById(R.id.btn_see_all_material), (MaterialButton) rootView.findViewById(R.id.btn_see_all_reports), (AppCompatImageView) rootView.findViewById(R.id.img_cell_cover), (TextView) rootView.findViewById(R.id.txt_cell_auxiliaries), (TextView) rootView.findViewById(R.id.txt_cell_leaders), (TextView) rootView.findViewById(R.id.txt_cell_material_subtitle), (TextView) rootView.findViewById(R.id.txt_cell_name), (TextView) rootView.findViewById(R.id.txt_cell_report_subtitle), (TextView) rootView.findViewById(R.id.txt_simple_material_nomenclature));
    }
}
