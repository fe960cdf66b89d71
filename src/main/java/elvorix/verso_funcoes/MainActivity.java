/*
 * Each handler starts one calculator activity with an explicit Intent that carries no extras, so
 * every screen opens empty. The launcher keeps no state and never calls finish, so going back from
 * any screen returns here.
 */
package elvorix.verso_funcoes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: one button per calculator screen, each handler starting that screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * This is public with a single View parameter, which is the form a layout's onClick handler
     * must have. Renaming it breaks any layout attribute that names it.
     */
    public void Func1grau(View view){
        Intent intent = new Intent(this, Func1grau.class);
        startActivity(intent);
    }

    public void Func2grau(View view){
        Intent intent = new Intent(this, Func2grau.class);
        startActivity(intent);
    }

    public void Iniciar_combinatoria(View view){
        Intent intent = new Intent(this, Iniciar_combinatoria.class);
        startActivity(intent);
    }

    public void Iniciar_mmcmdc(View view){
        Intent intent = new Intent(this, Iniciar_mmcmdc.class);
        startActivity(intent);
    }

    public void PAS1Etapa(View view){
        Intent intent = new Intent(this, PAS1Etapa.class);
        startActivity(intent);
    }

    public void PAS2Etapa(View view){
        Intent intent = new Intent(this, PAS2Etapa.class);
        startActivity(intent);
    }
}
