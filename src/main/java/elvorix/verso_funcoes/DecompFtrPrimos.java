package elvorix.verso_funcoes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/// Atividade DECOMPOS_FTRPRIMOS
public class DecompFtrPrimos extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decomp_ftr_primos);
    }


    /** Sub-rotina(chamada por BUTTON): TestaNumeroInfo() */
    public void Testanumeroinfo(View view)
    {
        //Declaração de variáveis tipo TextView(<Buffer>saída de informação (preenchidas durante a execução)):
        TextView txt_maiormsg, txt_qtedivisores, txt_listadivisores, Tit_decomp, decomp, fatoresdecomp;

        //Declaração das variáveis que serão recebidas pelo EDITTEXT txtnum:
        EditText txtnum;

        //Associando as variáveis com os respectivos identificadores do layout "activity_decomp_ftr_primos.xml":
        txtnum  = findViewById(R.id.txtnum);

        txt_maiormsg  = findViewById(R.id.txt1);
        txt_qtedivisores = findViewById(R.id.txt3);
        txt_listadivisores = findViewById(R.id.txt4);
        Tit_decomp = findViewById(R.id.txt5);
        decomp = findViewById(R.id.txt6);
        fatoresdecomp = findViewById(R.id.txt8);

        // Empty text, a non-digit entry, a value outside the int range, zero or a negative number
        // lands in the catch, which only shows a toast and leaves every output field as it was.
        try
        {
            /* Conversão do(s) dado(s) do EDITTEXT 'txtnum'(lidos como String) em número INTEIRO */
            int num = Integer.parseInt(txtnum.getText().toString());
            if (num < 1) throw new NumberFormatException();

            // u is the square root rounded to the nearest integer: 10 gives 3, 12 gives 3, 15
            // gives 4.
            int u;

        /* Raiz quadrada arredondada do número (limite da busca de divisores) */
            u = Integer.parseInt(String.format("%.0f", (double) Math.round(Math.sqrt(num))));

            int c = 2, k = 0, z = 0, restonum = num;

            String d = "1", l = "", f = "";

        /* Rotinas de DECOMPOSIÇÃO DO NÚMERO */
            while (restonum > 1)
            {
                // Trying c in increasing order means a composite c never divides, since its
                // smaller prime factors were already removed. For 12, f becomes "|2 |2 |3" and l
                // becomes "6 3 1".
                for (; restonum % c == 0; restonum /= c) {
                    f += "|" + c + "\n";
                    l += restonum / c + "\n";
                }
                c++;
            }
        /* Rotinas para o NÚMERO DE DIVISORES */
            for (int w = 2; w <= num; w++) {
                // Divisor 1 is already in d, so k counts only 2..num and the total shown is k + 1.
                // For 12, d is "1, 2, 3, 4, 6, 12" and k + 1 is 6.
                if (num%w == 0) {
                    d += ", " + w;
                    k += 1;
                }
            }

        /* Sub-rotina para análise da QUANTIDADE de DIVISORES (até a raiz) do Nº informado pelo usuário */
            for (int h = 2; h <= u; h++) {
                if (num%h == 0) {
                    z += 1;
                }
            }

            // z counts divisors from 2 up to u; none found selects the prime message, but 1 is not prime.
            if (z != 0 || num == 1) {
                //Transação da informação para a associ. 'txt_maiormsg':
                txt_maiormsg.setText("O número " + num + " não é primo");
            }
            else{
                //Transação da informação para a associ. 'txt_maiormsg':
                txt_maiormsg.setText("O número " + num + " é primo, então só é divisível por 1 e por ele mesmo.");
            }

            //Transação da informação para a associ. 'txt_qtedivisores':
            txt_qtedivisores.setText("O número " + num + " tem " + (k + 1) + " divisores. ");

            //Transação da informação para a associ. 'txt_listadivisores':
            txt_listadivisores.setText("Os divisores de " + num + " são:" + "\nD(" + num + ")={" + d + "}.");

            //Transação da informação para a associ. 'Tit_decomp':
            Tit_decomp.setText("\n" + "DECOMPOSIÇÃO:");

            //Transação da informação para a associ. 'decomp':
            decomp.setText(num + "\n" + l);

            //Transação da informação para a associ. 'fatoresdecomp':
            fatoresdecomp.setText(f);
        }
        catch(NumberFormatException e){ Toast.makeText(getApplicationContext(), "Informe um número NATURAL CORRETAMENTE!", Toast.LENGTH_LONG).show();}

    }
}
