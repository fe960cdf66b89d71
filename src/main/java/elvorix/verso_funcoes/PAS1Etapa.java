/*
 * Shows a fixed screen by inflating its layout in onCreate, with no handlers or state.
 */
package elvorix.verso_funcoes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PAS1Etapa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_a_s1_etapa);
    }

}
