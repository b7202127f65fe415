/*
 * Bottom-anchored dialog that lists report types from string resources. A tap hands the chosen
 * position, label and value to the registered listener, and TypeItemClickListener then closes the
 * dialog.
 */
package com.privevik.itrdc.deskreport.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.privevik.itrdc.deskreport.R;

public class ReportTypeDialog extends Dialog{

    private ListView typeList;
    private Context context;
    /**
     * Package-private so TypeItemClickListener can read it. When it is null, a tap only dismisses
     * the dialog.
     */
    OnTypeSelectedListener listener;

    public ReportTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type);
        getWindow().setGravity(Gravity.BOTTOM);
        typeList = (ListView) findViewById(R.id.report_type_list);
        initList();
    }

    /**
     * Runs from onCreate after typeList is found. report_type supplies the shown labels and
     * type_value the matching values, paired by index.
     */
    public void initList(){
        Resources res = context.getResources();
        String[] labels = res.getStringArray(R.array.report_type);
        String[] values = res.getStringArray(R.array.type_value);
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, labels);
        typeList.setAdapter(adapter);
        typeList.setOnItemClickListener(new TypeItemClickListener(this, labels, values));
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener{
        void onTypeSelected(int position, String label, String value);
    }
}
