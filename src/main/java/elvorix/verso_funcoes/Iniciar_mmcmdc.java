/*
 * Activity with three small calculators for two positive integers: greatest common divisor (MDC),
 * least common multiple (MMC) and remainder, plus a button that opens DecompFtrPrimos. Each
 * calculator runs the same cycle of handlers: a "Pede" method toggles its panel and shows the
 * inputs and calculate button, a "Calcula" method hides the inputs and shows the result and an
 * "outro" button, and an "Outro" method puts the inputs back for another try. No fields are kept.
 * All state lives in view visibility and text, looked up by id on every call. Each handler takes a
 * View, the form Android uses for layout onClick handlers.
 */
package elvorix.verso_funcoes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Iniciar_mmcmdc extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here before any handler runs, because every handler below
        // finds its views with findViewById on this content.
        setContentView(R.layout.activity_iniciar_mmcmdc);
    }
    /**
     * Starts the DecompFtrPrimos activity on top of this one, so going back returns to this
     * screen.
     */
    public void DecompFtrPrimos(View view){
        Intent intent = new Intent(this, DecompFtrPrimos.class);
        startActivity(intent);
    }
    public void PedeMDC(View view){
        TextView txtpedemdc = findViewById(R.id.txtpedemdc);
        txtpedemdc.setVisibility(View.VISIBLE);
        LinearLayout mdctotal = findViewById(R.id.mdctotal);
        // The outer mdctotal panel flips on each tap: it is shown on the first tap and hidden on
        // the second. The inner row and calculate button are forced visible every time, so they
        // are ready whenever the panel is shown again.
        if (mdctotal.getVisibility() == View.VISIBLE){
            mdctotal.setVisibility(View.GONE);
        }
        else{
            mdctotal.setVisibility(View.VISIBLE);
        }
        LinearLayout mdc = findViewById(R.id.mdc);
        mdc.setVisibility(View.VISIBLE);
        Button calcula = findViewById(R.id.btcalculamdc);
        calcula.setVisibility(View.VISIBLE);
    }

    /**
     * The screen switches to the result state before the input is parsed, so even on bad input the
     * inputs stay hidden and only the outro button brings them back.
     */
    public void CalculaMDC(View view){
        TextView txtpedemdc = findViewById(R.id.txtpedemdc);
        txtpedemdc.setVisibility(View.GONE);
        EditText a = findViewById(R.id.txta);
        EditText b = findViewById(R.id.txtb);
        a.setVisibility(View.GONE);
        b.setVisibility(View.GONE);
        Button outro = findViewById(R.id.btmdcoutro);
        Button btnmdc = findViewById(R.id.btcalculamdc);
        TextView mdc = findViewById(R.id.txtmdc);
        outro.setVisibility(View.VISIBLE);
        btnmdc.setVisibility(View.GONE);

        //pegando as variaveik em formato string digitadas
        String astring = a.getText().toString();
        String bstring = b.getText().toString();

        try {
            //transformando a variavel string de a em inteiro.
            int num1 = Integer.parseInt(astring);
            //transformando a variavel string de b em inteiro.
            int num2 = Integer.parseInt(bstring);
            // Zero and negative values are refused, so the modulo inside the loops never divides
            // by zero, which would throw an ArithmeticException that is not caught here.
            if (num1 > 0 && num2 > 0) {
                // Euclid's algorithm keeps the larger value in auxiliar and the smaller in num1.
                // Example for 18 and 12: 18%12=6, then 12%6=0, so auxiliar ends at 6.
                if (num1 > num2) {
                    int auxiliar = num1;
                    int mdctexto;
                    num1 = num2;
                    while (num1 != 0) {
                        num2 = auxiliar % num1;
                        auxiliar = num1;
                        num1 = num2;
                    }
                    mdctexto = auxiliar;
                    // The result line echoes the strings as typed, so an input of "012" shows as
                    // "012" even though it was parsed as 12.
                    mdc.setText("MDC(" + astring + "," + bstring + ")=" + mdctexto + ".");

                } else {
                    // This branch also covers equal inputs. For 5 and 5 the first remainder is 0,
                    // so the loop stops with auxiliar=5.
                    int auxiliar = num2;
                    int mdctexto;
                    num2 = num1;
                    while (num2 != 0) {
                        num1 = auxiliar % num2;
                        auxiliar = num2;
                        num2 = num1;
                    }
                    mdctexto = auxiliar;
                    mdc.setText("MDC(" + astring + "," + bstring + ")=" + mdctexto + ".");
                }
            }
            else{
                // This is reached for parsed values of zero or less. The toast uses the
                // application context and the result text is cleared.
                Context context = getApplicationContext();
                mdc.setText("");
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(context, "Informe números inteiros positivos!", duration);
                toast.show();
            }
        }
        catch (NumberFormatException e){
            Context context = getApplicationContext();
            mdc.setText("");
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context, "INFORME NÚMEROS INTEIROS POSITIVOS!", duration);
            toast.show();
        }
    }

    /**
     * Reverses exactly the visibility changes made by CalculaMDC. The two fields keep their
     * previous numbers, and the result text goes back to its placeholder.
     */
    public void CalculaOutroMDC(View view){
        TextView txtpedemdc = findViewById(R.id.txtpedemdc);
        txtpedemdc.setVisibility(View.VISIBLE);
        Button calcula = findViewById(R.id.btcalculamdc);
        calcula.setVisibility(View.VISIBLE);
        Button outro = findViewById(R.id.btmdcoutro);
        outro.setVisibility(View.GONE);
        EditText a = findViewById(R.id.txta);
        EditText b = findViewById(R.id.txtb);
        a.setVisibility(View.VISIBLE);
        b.setVisibility(View.VISIBLE);
        TextView mdc = findViewById(R.id.txtmdc);
        mdc.setText("    e    ");

    }

    public void PedeMMC(View view){
        TextView txtpedemmc = findViewById(R.id.txtpedemmc);
        txtpedemmc.setVisibility(View.VISIBLE);
        LinearLayout mmc = findViewById(R.id.mmc);
        mmc.setVisibility(View.VISIBLE);
        Button calcula = findViewById(R.id.btcalculammc);
        calcula.setVisibility(View.VISIBLE);
        LinearLayout mmctotal = findViewById(R.id.mmctotal);
        // Same toggle as PedeMDC: mmctotal flips each tap while the inner row and button are
        // always made visible.
        if (mmctotal.getVisibility() == View.VISIBLE){
            mmctotal.setVisibility(View.GONE);
        }
        else{
            mmctotal.setVisibility(View.VISIBLE);
        }
    }

    public void CalculaMMC(View view){
        TextView txtpedemmc = findViewById(R.id.txtpedemmc);
        txtpedemmc.setVisibility(View.GONE);
        EditText a = findViewById(R.id.txta1);
        EditText b = findViewById(R.id.txtb1);
        a.setVisibility(View.GONE);
        b.setVisibility(View.GONE);
        Button outro = findViewById(R.id.btoutrommc);
        Button btnmmc = findViewById(R.id.btcalculammc);
        TextView mmc = findViewById(R.id.txtmmc);
        outro.setVisibility(View.VISIBLE);
        btnmmc.setVisibility(View.GONE);

        //pegando as variaveik em formato string digitadas
        String astring = a.getText().toString();
        String bstring = b.getText().toString();
        try {
            //transformando a variavel string de a em inteiro.
            int a1 = Integer.parseInt(astring);
            //transformando a variavel string de b em inteiro.
            int b1 = Integer.parseInt(bstring);

            // A long is used because the product of two positive ints can exceed the int range,
            // for example 100000*100000.
            long mmctexto;
            int auxiliar;
            int divisor;

            // Zero is refused here too, which both keeps the modulo in the loop from dividing by
            // zero and keeps the final division by auxiliar nonzero.
            if (a1 > 0 && b1 > 0){

                // MMC = a * b / MDC(a, b)
                if (a1 > b1) {
                    auxiliar = a1;
                    divisor = b1;
                    while (divisor != 0) {
                        int restodiv = auxiliar % divisor;
                        auxiliar = divisor;
                        divisor = restodiv;
                    }
                    // Example for 4 and 6: the MDC is 2, so 4*6/2=12. The MDC divides a1*b1
                    // exactly, so the integer division loses nothing; the product is taken as a
                    // long, where any two ints fit.
                    mmctexto = (long) a1 * b1 / auxiliar;
                    mmc.setText("MMC(" + astring + "," + bstring + ")=" + mmctexto + ".");

                } else {
                    // The same loop runs with b1 as the first dividend, and equal inputs land
                    // here. For 5 and 5 the MDC is 5, so 25/5=5.
                    auxiliar = b1;
                    divisor = a1;
                    while (divisor != 0) {
                        int restodiv = auxiliar % divisor;
                        auxiliar = divisor;
                        divisor = restodiv;
                    }
                    mmctexto = ((long) a1 * b1) / auxiliar;
                    mmc.setText("MMC(" + astring + "," + bstring + ")=" + mmctexto + ".");
                }
            }
            else{
                // For non-positive input only a toast is shown. The result text stays as it was.
                Context context = getApplicationContext();
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(context, "Informe números inteiros positivos!", duration);
                toast.show();
            }
        }
        catch (NumberFormatException e){
            // Unparsable input clears the result text and shows the uppercase message.
            Context context = getApplicationContext();
            mmc.setText("");
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context, "INFORME NÚMEROS INTEIROS POSITIVOS!", duration);
            toast.show();
        }
    }

    /**
     * Restores the MMC inputs and calculate button hidden by CalculaMMC. The typed values stay,
     * and the result returns to its placeholder.
     */
    public void OutroMMC(View view){
        TextView txtpedemmc = findViewById(R.id.txtpedemmc);
        txtpedemmc.setVisibility(View.VISIBLE);
        Button calcula = findViewById(R.id.btcalculammc);
        calcula.setVisibility(View.VISIBLE);
        Button outro = findViewById(R.id.btoutrommc);
        outro.setVisibility(View.GONE);
        EditText a = findViewById(R.id.txta1);
        EditText b = findViewById(R.id.txtb1);
        a.setVisibility(View.VISIBLE);
        b.setVisibility(View.VISIBLE);
        TextView mmc = findViewById(R.id.txtmmc);
        mmc.setText("    e    ");

    }
    public void PedeResto(View view){
        TextView txtexplicaresto = findViewById(R.id.txtexplicaresto);
        txtexplicaresto.setVisibility(View.VISIBLE);
        LinearLayout resto = findViewById(R.id.resto);
        resto.setVisibility(View.VISIBLE);
        Button btcalcularesto = findViewById(R.id.btcalcularesto);
        btcalcularesto.setVisibility(View.VISIBLE);
        LinearLayout restodivtotal = findViewById(R.id.restodivtotal);
        // Unlike the other two panels, this one hides with INVISIBLE, so the panel still takes up
        // its space in the layout while hidden.
        if (restodivtotal.getVisibility() == View.VISIBLE){
            restodivtotal.setVisibility(View.INVISIBLE);
        }
        else{
            restodivtotal.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Follows the same order as CalculaMDC: the result state is shown first, then the two fields
     * are parsed and checked.
     */
    public void CalculaResto(View view){
        TextView txtexplicaresto = findViewById(R.id.txtexplicaresto);
        txtexplicaresto.setVisibility(View.GONE);
        EditText a = findViewById(R.id.txta2);
        EditText b = findViewById(R.id.txtb2);
        a.setVisibility(View.GONE);
        b.setVisibility(View.GONE);
        Button btcalcularesto = findViewById(R.id.btcalcularesto);
        Button outroresto = findViewById(R.id.btoutroreso);
        TextView resto = findViewById(R.id.txtresto);
        btcalcularesto.setVisibility(View.GONE);
        outroresto.setVisibility(View.VISIBLE);
        String astring = a.getText().toString();
        String bstring = b.getText().toString();
        try{
            int num1 = Integer.parseInt(astring);
            int num2 = Integer.parseInt(bstring);
            // Zero is refused, so neither modulo below can divide by zero.
            if (num1 > 0 && num2 > 0){
                // Always divides the larger value by the smaller, whatever field it came from. For
                // 7 and 20 the else branch gives 20%7=6 and shows "20/7". Equal values also take
                // the else branch and give 0.
                if (num1 > num2){
                    int restoinformado = num1 % num2;
                    resto.setText("O resto da divisão " + num1 + "/" + num2 + " é " + restoinformado + ".");
                }
                else{
                    int restoinformado = num2 % num1;
                    resto.setText("O resto da divisão " + num2 + "/" + num1 + " é " + restoinformado + ".");
                }
            }
            else{
                // Only a toast for non-positive values. The previous result text is kept.
                Context context = getApplicationContext();
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(context, "Informe números inteiros positivos!", duration);
                toast.show();
            }
        }
        catch (NumberFormatException e){
            Context context = getApplicationContext();
            resto.setText("");
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context, "INFORME NÚMEROS INTEIROS POSITIVOS!", duration);
            toast.show();
        }
    }

    /**
     * Undoes CalculaResto's changes, but hides the outro button with INVISIBLE rather than GONE,
     * so its space is kept.
     */
    public void OutroResto(View view){
        TextView txtexplicaresto = findViewById(R.id.txtexplicaresto);
        txtexplicaresto.setVisibility(View.VISIBLE);
        Button btcalcularesto = findViewById(R.id.btcalcularesto);
        btcalcularesto.setVisibility(View.VISIBLE);
        Button outroresto = findViewById(R.id.btoutroreso);
        outroresto.setVisibility(View.INVISIBLE);
        EditText a = findViewById(R.id.txta2);
        EditText b = findViewById(R.id.txtb2);
        a.setVisibility(View.VISIBLE);
        b.setVisibility(View.VISIBLE);
        TextView resto = findViewById(R.id.txtresto);
        resto.setText("   por   ");
    }
}
