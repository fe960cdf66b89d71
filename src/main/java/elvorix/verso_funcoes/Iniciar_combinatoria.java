/*
 * Android screen that explains and computes counting formulas: simple, repeated and circular
 * permutations, arrangements, and combinations with and without repetition. Each formula has a
 * toggle method and a calculation method. The toggle shows or hides the formula's panel and
 * renders its heading from one of the HTML string fields. The calculation method reads EditText
 * values with Integer.parseInt, computes in a long, and writes the worked expression into
 * TextViews, or shows a Toast on bad or too-large input. No result is kept between calls, because
 * every method looks up its views by id each time. The repeated-permutation flow needs its steps
 * in order: pededadospermutarpt checks n and the group count and reveals that many fields,
 * Calculapermutarpt reads them, and escondepermutarpt clears and hides them so the flow can start
 * over.
 */
package elvorix.verso_funcoes;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

/**
 * Its only fields are constant strings used as headings or messages, so the object itself holds no
 * calculation state; everything read or shown lives in the views of one layout.
 */
public class Iniciar_combinatoria extends AppCompatActivity {

// Declaração de strings e html

    //Permutação Simples
    String htmlTextpermuta = "P<sub><small><small>n</small></small></sub> = n!  (n fatorial)";


    //Permutação com repetição
    String htmlpermutaRPT = "P<sub><small><small>n</small></small></sub><sup><small><small>\u03B1,\u03B2,\u03B3,...</small></small></sup> = ";

    //Mensagem definida caso o valor seja grande demais
    String permutacaogrande = "Resposta muito grande.\u0020Entre em contato com o desenvolvedor!";

    //Permutação circular
    String htmlpermutacaocircular = "PC<sub><small><small>n</small></small></sub> = (n - 1)!";

    //Arranjos
    String htmlarranjos = "A<sub><small><small>n</small></small></sub><sup><small><small>p</small></small></sup> = ";

    //Combinações
    String htmlcombinacoes = "C<sub><small><small>n</small></small></sub><sup><small><small>p</small></small></sup> = ";
    /**
     * Like the other headings, this one is passed through HtmlCompat.fromHtml, where the sub and
     * sup tags, shrunk twice by small, draw n and p as lower and upper indices next to the letter.
     */
    String htmlcombinacoescompletas = "CR<sub><small><small>n</small></small></sub><sup><small><small>p</small></small></sup> = ";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every handler below finds its views by id in this layout, so each id they use must exist
        // in activity_iniciar_combinatoria.
        setContentView(R.layout.activity_iniciar_combinatoria);
    }


    //Método para exibir a interface da permutação simples
    public void PermutaSimples(View v){
        //Definindo a exibição
        LinearLayout tudopermuta = findViewById(R.id.laytudopermuta);
        // A visible panel is hidden with GONE, which also frees its space, and any other state
        // shows it; the heading text below is set on every click, whether the panel opened or
        // closed.
        if(tudopermuta.getVisibility() == View.VISIBLE){
            tudopermuta.setVisibility(View.GONE);
        }else{
            tudopermuta.setVisibility(View.VISIBLE);
        }

        TextView definefpermuta = findViewById(R.id.definepermuta);
        // The string is constant, so rendering it again on each click changes nothing visible.
        definefpermuta.setText(HtmlCompat.fromHtml(htmlTextpermuta,HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /*Método para efetuar o cálculo parcial da permutação simples - recebe o valor informado,
     calcula a permutação e exibe o resultado*/
    public void CalculaPermuta(View v){
        // Reads the field as text, parses it, and builds n! in a long by multiplying 1 through n.
        String recebevpermuta;
        int valorpermuta;
        long permutacao = 1;
        EditText vpermuta = findViewById(R.id.edtxtpermuta);
        recebevpermuta = vpermuta.getText().toString();

        TextView respermuta = findViewById(R.id.respostapermuta);


        try {
            valorpermuta = Integer.parseInt(recebevpermuta);
            // 20! = 2432902008176640000 is the largest factorial that fits in a long, so 21 and
            // above get the fixed message instead of a computed value.
            if (valorpermuta >= 21){
                respermuta.setText(permutacaogrande); // permutaçãogrande é a String já declarada para este fim
            }else {
                // n = 0 skips the loop and keeps the starting 1, so 0! shows as 1; n = 4 gives
                // 1·2·3·4 = 24.
                for (int i = 1; i <= valorpermuta; i++) {
                    permutacao = permutacao * i;
                }
                // The answer is rebuilt as HTML so the entered n becomes the subscript, e.g. n = 4
                // renders as P with index 4, then "= 4! = 24".
                String formvariaveis = "P<sub><small><small>"+valorpermuta+"</small></small></sub> = ";
                respermuta.setText(HtmlCompat.fromHtml(formvariaveis + valorpermuta + "! = " + permutacao,HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }catch (NumberFormatException err){
            // Empty text, decimals or letters make parseInt throw; the toast is the only feedback
            // and any earlier answer stays on screen.
            Toast.makeText(getApplicationContext(),"Informe um número inteiro positivo!",Toast.LENGTH_LONG).show();
        }
    }

    //Método para exibir a interface da permutação com repetição
    public void PermutaRPT(View v){
        //Definindo a exibição
        LinearLayout tudopermutarpt = findViewById(R.id.laytudopermutarpt);
        // Only the heading and the toggle live here; reading values, computing and resetting
        // happen in pededadospermutarpt, Calculapermutarpt and escondepermutarpt.
        TextView definefpermutarpt = findViewById(R.id.definepermutarpt);
        definefpermutarpt.setText(HtmlCompat.fromHtml(htmlpermutaRPT,HtmlCompat.FROM_HTML_MODE_LEGACY));

        if(tudopermutarpt.getVisibility() == View.VISIBLE){
            tudopermutarpt.setVisibility(View.GONE);
        }else{
            tudopermutarpt.setVisibility(View.VISIBLE);
        }
    }

    //Método para tornar visíveis os layouts que receberão os repetidos
    public void pededadospermutarpt(View v){
        LinearLayout tudopermutarpt2 = findViewById(R.id.laytudopermutarpt2);
        LinearLayout tudopermutarpt3 = findViewById(R.id.laytudopermutarpt3);
        LinearLayout tudo = findViewById(R.id.permutarptcomresp);
        // The result area is made visible before any check, so it appears even when a toast below
        // refuses the entry.
        tudo.setVisibility(View.VISIBLE);

        EditText valornpermutarpt = findViewById(R.id.edtxtvalorn);
        EditText repetidospermutarpt = findViewById(R.id.edtxtvalorrepetidos);
        EditText repetido1 = findViewById(R.id.edtxtrepetidos1);
        EditText repetido2 = findViewById(R.id.edtxtrepetidos2);
        EditText repetido3 = findViewById(R.id.edtxtrepetidos3);
        EditText repetido4 = findViewById(R.id.edtxtrepetidos4);
        EditText repetido5 = findViewById(R.id.edtxtrepetidos5);
        EditText repetido6 = findViewById(R.id.edtxtrepetidos6);

        String recebevnpermutarpt = valornpermutarpt.getText().toString();
        String recebervrptpermutarpt = repetidospermutarpt.getText().toString();
        TextView txrepresentan = findViewById(R.id.txrepresentan);

        try {
            // Both fields must parse; either one failing lands in the single catch with one shared
            // message.
            int valornpermutarptint = Integer.parseInt(recebevnpermutarpt);
            int recebervrptpermutarptint = Integer.parseInt(recebervrptpermutarpt);

            // limitamos o número de repetições em 6 para n <= 20
            if (valornpermutarptint <= 20) {
                // Checks run in order: more groups than n is refused first, then more than 6
                // groups, because only six repeat fields exist. For example, n = 5 with 7 groups
                // gets the first message, and n = 10 with 7 groups gets the second.
                if (recebervrptpermutarptint > valornpermutarptint) {
                    Toast.makeText(getApplicationContext(), "O total não pode ser menor que os repetidos!", Toast.LENGTH_LONG).show();
                    return;
                } else if (recebervrptpermutarptint > 6) {
                    Toast.makeText(getApplicationContext(), "Para usar o app, repetidos deve ser menor que 7.\nContate o desenvolvedor!", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // The branches reveal fields 1 to k for k groups. A k of 0 matches no branch
                    // and reveals nothing, yet still reaches the panel swap below.
                    // escondepermutarpt is what hides the fields again.
                    if (recebervrptpermutarptint == 1) {
                        repetido1.setVisibility(View.VISIBLE);
                    } else if (recebervrptpermutarptint == 2) {
                        repetido1.setVisibility(View.VISIBLE);
                        repetido2.setVisibility(View.VISIBLE);
                    } else if (recebervrptpermutarptint == 3) {
                        repetido1.setVisibility(View.VISIBLE);
                        repetido2.setVisibility(View.VISIBLE);
                        repetido3.setVisibility(View.VISIBLE);
                    } else if (recebervrptpermutarptint == 4) {
                        repetido1.setVisibility(View.VISIBLE);
                        repetido2.setVisibility(View.VISIBLE);
                        repetido3.setVisibility(View.VISIBLE);
                        repetido4.setVisibility(View.VISIBLE);
                    } else if (recebervrptpermutarptint == 5) {
                        repetido1.setVisibility(View.VISIBLE);
                        repetido2.setVisibility(View.VISIBLE);
                        repetido3.setVisibility(View.VISIBLE);
                        repetido4.setVisibility(View.VISIBLE);
                        repetido5.setVisibility(View.VISIBLE);
                    } else if (recebervrptpermutarptint == 6) {
                        repetido1.setVisibility(View.VISIBLE);
                        repetido2.setVisibility(View.VISIBLE);
                        repetido3.setVisibility(View.VISIBLE);
                        repetido4.setVisibility(View.VISIBLE);
                        repetido5.setVisibility(View.VISIBLE);
                        repetido6.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // n above 20 is refused because Calculapermutarpt later builds n! in a long, and
                // 20! is the largest factorial that fits.
                Toast.makeText(getApplicationContext(), "Não é possível calcular!\nValor de n muito grande!" +
                        "\nContate o desenvolvedor!", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (NumberFormatException err) {
            Toast.makeText(getApplicationContext(), "Informe números inteiros positivos nos dois campos!", Toast.LENGTH_LONG).show();
            return;
        }
        // Shows n as the numerator label of the formula, e.g. "6!".
        txrepresentan.setText(recebevnpermutarpt+"!");
        // Reached only when no toast refused the entry. Swaps the input panel for the repeats
        // panel; escondepermutarpt swaps them back.
        tudopermutarpt2.setVisibility(View.GONE);
        tudopermutarpt3.setVisibility(View.VISIBLE);

    }

    //Método para esconder a tela de cálculo com dados da permutação com repetição
    public void escondepermutarpt(View v){
        // Undoes pededadospermutarpt and Calculapermutarpt. It shows the first panel again,
        // empties and hides all six repeat fields and their "k!" labels, clears the answer, and
        // hides the second panel. A following pededadospermutarpt therefore starts with no field
        // visible.
        LinearLayout tudopermutarpt2 = findViewById(R.id.laytudopermutarpt2);
        LinearLayout tudopermutarpt3 = findViewById(R.id.laytudopermutarpt3);
        tudopermutarpt2.setVisibility(View.VISIBLE);
        EditText repetido1 = findViewById(R.id.edtxtrepetidos1);
        EditText repetido2 = findViewById(R.id.edtxtrepetidos2);
        EditText repetido3 = findViewById(R.id.edtxtrepetidos3);
        EditText repetido4 = findViewById(R.id.edtxtrepetidos4);
        EditText repetido5 = findViewById(R.id.edtxtrepetidos5);
        EditText repetido6 = findViewById(R.id.edtxtrepetidos6);
        repetido1.setText("");
        repetido2.setText("");
        repetido3.setText("");
        repetido4.setText("");
        repetido5.setText("");
        repetido6.setText("");
        repetido1.setVisibility(View.GONE);
        repetido2.setVisibility(View.GONE);
        repetido3.setVisibility(View.GONE);
        repetido4.setVisibility(View.GONE);
        repetido5.setVisibility(View.GONE);
        repetido6.setVisibility(View.GONE);

        TextView txtprp1 = findViewById(R.id.txtrepetidos1);
        TextView txtprp2 = findViewById(R.id.txtrepetidos2);
        TextView txtprp3 = findViewById(R.id.txtrepetidos3);
        TextView txtprp4 = findViewById(R.id.txtrepetidos4);
        TextView txtprp5 = findViewById(R.id.txtrepetidos5);
        TextView txtprp6 = findViewById(R.id.txtrepetidos6);
        TextView resposta = findViewById(R.id.txtrespostaprpt);
        txtprp1.setText("");
        txtprp2.setText("");
        txtprp3.setText("");
        txtprp4.setText("");
        txtprp5.setText("");
        txtprp6.setText("");
        resposta.setText("");
        tudopermutarpt3.setVisibility(View.GONE);
    }

    //Método para orientar quanto ao valor de n a ser informado
    public void Esclarecenprpt(View v) {
        // Help text for n, toggled with the same visible-to-GONE rule as the panels.
        TextView esclareçanprpt = findViewById(R.id.txtesclarecenprpt);
        if (esclareçanprpt.getVisibility() == View.VISIBLE) {
            esclareçanprpt.setVisibility(View.GONE);
        } else {
            esclareçanprpt.setVisibility(View.VISIBLE);
        }
    }

    //Método para orientar quanto ao valor de repetidos há serem informados
    public void Esclarecerepetidosprpt(View v){
        // Help text for the repeat counts, toggled the same way.
        TextView esclarecerepetidosprpt = findViewById(R.id.txtesclarecerepetidosprpt);
        if (esclarecerepetidosprpt.getVisibility() == View.VISIBLE){
            esclarecerepetidosprpt.setVisibility(View.GONE);
        }else {
            esclarecerepetidosprpt.setVisibility(View.VISIBLE);
        }
    }

    // Método para efetuar o cálculo da permutação repetição após inserir os repetidos
    public void Calculapermutarpt(View v){
        // n is read again from the field that pededadospermutarpt checked; it is not passed along,
        // so any edit made after that step is what this calculation uses.
        EditText pedevalorn = findViewById(R.id.edtxtvalorn);
        String n1 = pedevalorn.getText().toString();
        int n;
        try {
            n = Integer.parseInt(n1);
        } catch (NumberFormatException err) {
            Toast.makeText(getApplicationContext(), "Informe números inteiros positivos nos dois campos!", Toast.LENGTH_LONG).show();
            return;
        }
        // n! in a long, e.g. n = 6 gives 720; the 20 limit enforced earlier keeps this within
        // range.
        long totaln = 1;
        for (int i=1; i<= n; i++){
            totaln=totaln*i;
        }

        // Each of the six fields goes through the same steps: parse, show its "k!" label, then
        // build k! in its own long that later joins the divisor.
        EditText pedevrepetido1 = findViewById(R.id.edtxtrepetidos1);
        EditText pedevrepetido2 = findViewById(R.id.edtxtrepetidos2);
        EditText pedevrepetido3 = findViewById(R.id.edtxtrepetidos3);
        EditText pedevrepetido4 = findViewById(R.id.edtxtrepetidos4);
        EditText pedevrepetido5 = findViewById(R.id.edtxtrepetidos5);
        EditText pedevrepetido6 = findViewById(R.id.edtxtrepetidos6);
        String rpr1 = pedevrepetido1.getText().toString();
        String rpr2 = pedevrepetido2.getText().toString();
        String rpr3 = pedevrepetido3.getText().toString();
        String rpr4 = pedevrepetido4.getText().toString();
        String rpr5 = pedevrepetido5.getText().toString();
        String rpr6 = pedevrepetido6.getText().toString();

        TextView txtprp1 = findViewById(R.id.txtrepetidos1);
        TextView txtprp2 = findViewById(R.id.txtrepetidos2);
        TextView txtprp3 = findViewById(R.id.txtrepetidos3);
        TextView txtprp4 = findViewById(R.id.txtrepetidos4);
        TextView txtprp5 = findViewById(R.id.txtrepetidos5);
        TextView txtprp6 = findViewById(R.id.txtrepetidos6);

        //Campo vazio ou inválido vale 1, pois 1! = 1
        int repete1;
        long repetidos1=1;
        try{
            // A parsed value shows its label, e.g. "3!"; a failed parse hides the label instead.
            repete1 = Integer.parseInt(rpr1);
            txtprp1.setText(repete1+"!");
            txtprp1.setVisibility(View.VISIBLE);
        }
        catch (NumberFormatException err){
            repete1 = 1;
            txtprp1.setVisibility(View.GONE);
        }
        // repete1 = 3 gives repetidos1 = 6; a parsed 0 skips the loop and leaves 1, matching 0! =
        // 1.
        for (int i=1; i<=repete1; i++){
            repetidos1 = repetidos1*i;
        }

        // Fields 2 to 6 repeat field 1's steps with their own ids and variables.
        int repete2;
        long repetidos2=1;
        try{
            repete2 = Integer.parseInt(rpr2);
            txtprp2.setText(repete2+"!");
            txtprp2.setVisibility(View.VISIBLE);
        }
        catch (NumberFormatException err){
            repete2 = 1;
            txtprp2.setVisibility(View.GONE);
        }
        for (int i=1; i<=repete2; i++){
            repetidos2 = repetidos2*i;
        }

        int repete3;
        long repetidos3=1;
        try{
            repete3 = Integer.parseInt(rpr3);
            txtprp3.setText(repete3+"!");
            txtprp3.setVisibility(View.VISIBLE);
        }
        catch (NumberFormatException err){
            repete3 = 1;
            txtprp3.setVisibility(View.GONE);
        }
        for (int i=1; i<=repete3; i++){
            repetidos3 = repetidos3*i;
        }

        int repete4;
        long repetidos4=1;
        try{
            repete4 = Integer.parseInt(rpr4);
            txtprp4.setText(repete4+"!");
            txtprp4.setVisibility(View.VISIBLE);
        }
        catch (NumberFormatException err){
            repete4 = 1;
            txtprp4.setVisibility(View.GONE);
        }
        for (int i=1; i<=repete4; i++){
            repetidos4 = repetidos4*i;
        }

        int repete5;
        long repetidos5=1;
        try{
            repete5 = Integer.parseInt(rpr5);
            txtprp5.setText(repete5+"!");
            txtprp5.setVisibility(View.VISIBLE);
        }
        catch (NumberFormatException err){
            repete5 = 1;
            txtprp5.setVisibility(View.GONE);
        }
        for (int i=1; i<=repete5; i++){
            repetidos5 = repetidos5*i;
        }

        int repete6;
        long repetidos6=1;
        try{
            repete6 = Integer.parseInt(rpr6);
            txtprp6.setText(repete6+"!");
            txtprp6.setVisibility(View.VISIBLE);
        }
        catch (NumberFormatException err){
            repete6 = 1;
            txtprp6.setVisibility(View.GONE);
        }
        for (int i=1; i<=repete6; i++){
            repetidos6 = repetidos6*i;
        }

        //Repetidos iguais a 1 não entram no total
        int totalrepetidos;
        // This zeroing runs after the factorials above, so a count of 1 still divides by 1! = 1
        // but adds nothing to the group total. A field holding 1 and an empty field end up
        // counting the same.
        if(repete1 == 1){repete1 =0;}
        if(repete2 == 1){repete2 =0;}
        if(repete3 == 1){repete3 =0;}
        if(repete4 == 1){repete4 =0;}
        if(repete5 == 1){repete5 =0;}
        if(repete6 == 1){repete6 =0;}


        // Sum of the counts above 1, which must not exceed n. For example, n = 5 with counts 3 and
        // 3 sums to 6 and gets the last toast.
        totalrepetidos = repete1 + repete2 + repete3 + repete4 + repete5 + repete6;
        // All six at zero means no field held a count above 1 (all empty, 0 or 1), so the user is
        // asked for the counts instead of getting n! as the answer.
        if (repete1 == 0 && repete2 == 0 && repete3 == 0 && repete4 == 0 && repete5 == 0 && repete6 == 0){
            Toast.makeText(getApplicationContext(),"Informe a quantidade dos repetidos!",Toast.LENGTH_LONG).show();}

        else if (n >= totalrepetidos){
            // Hiding the inputs leaves only the "k!" labels and the answer, so the panel reads as
            // the worked formula; escondepermutarpt brings the inputs back.
            pedevrepetido1.setVisibility(View.GONE);
            pedevrepetido2.setVisibility(View.GONE);
            pedevrepetido3.setVisibility(View.GONE);
            pedevrepetido4.setVisibility(View.GONE);
            pedevrepetido5.setVisibility(View.GONE);
            pedevrepetido6.setVisibility(View.GONE);

            // n! is divided by the product of the group factorials, with empty fields adding a
            // factor of 1. For example, n = 5 with groups 2 and 2 gives 120 / (2·2) = 30, the
            // orderings of AABBC.
            long permutacaoresult = totaln / (repetidos1 * repetidos2 * repetidos3 * repetidos4 * repetidos5 * repetidos6);
            TextView respostaprt = findViewById(R.id.txtrespostaprpt);
            respostaprt.setText(" = " + permutacaoresult);
        }else{Toast.makeText(getApplicationContext(),"A quantidade de repetidos não pode ser maior que n (total de elementos)!",Toast.LENGTH_LONG).show();}
    }

                //Método para exibir a permutação circular
            public void PermutaCircular(View v){
                LinearLayout permutacircular = findViewById(R.id.lypermutacircular);
                TextView permutarcirctxt = findViewById(R.id.txtpermutacircular);
                // Same toggle pattern as the other panels, with the circular-permutation heading.
                permutarcirctxt.setText(HtmlCompat.fromHtml(htmlpermutacaocircular,HtmlCompat.FROM_HTML_MODE_LEGACY));

                if (permutacircular.getVisibility() == View.VISIBLE){
                    permutacircular.setVisibility(View.GONE);
                }else{
                    permutacircular.setVisibility(View.VISIBLE);
                }
            }

            /*Método para efetuar o cálculo parcial da permutação circular - recebe o valor informado,
             calcula a permutação e exibe o resultado*/
            public void CalculaPermutaCircular(View v){
                // A circular permutation of n elements is (n-1)!, built here by multiplying 1
                // through n-1.
                String recebervalorcircular;
                int valorcircular;
                long permutacaocircular = 1;

                EditText vpermutarcirc = findViewById(R.id.edtxtpermutacircular);
                recebervalorcircular = vpermutarcirc.getText().toString();
                int valorcirculardecrescido;

                TextView respostapermutacaocircular = findViewById(R.id.respostapermutacircular);

                try{
                    valorcircular = Integer.parseInt((recebervalorcircular));
                    valorcirculardecrescido = valorcircular-1;

                    // The limit applies to n-1, so n up to 21 is computed, since 20! is the
                    // largest factorial a long holds; 22 and above get the fixed message.
                    if (valorcirculardecrescido >= 21){
                        respostapermutacaocircular.setText(permutacaogrande); // permutaçãogrande é a String já declarada para este fim
                    }else {

                        // n = 1 gives 0, so the loop is skipped and the answer is 1; n = 5 gives
                        // 4! = 24.
                        for (int i = 1; i <= valorcirculardecrescido; i++) {
                            permutacaocircular = permutacaocircular * i;
                        }

                        // Both steps are shown, e.g. n = 5 renders PC with index 5, then P with
                        // index 4, then "= 4! = 24".
                        String formvariaveiscircular = "PC<sub><small><small>"+valorcircular+"</small></small></sub> = P<sub><small><small>"+(valorcirculardecrescido) +"</small></small></sub> = ";

                        respostapermutacaocircular.setText(HtmlCompat.fromHtml(formvariaveiscircular + (valorcirculardecrescido) + "! = " + permutacaocircular, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                }catch (NumberFormatException err){
                    Toast.makeText(getApplicationContext(),"Informe um número inteiro positivo!",Toast.LENGTH_LONG).show();
                }
            }

            //Método para exibir a interface dos Arranjos
            public void Arranjos(View v){
                LinearLayout arranjos = findViewById(R.id.lyarranjos);
                TextView arranjostxt = findViewById(R.id.txtarranjos);
                // Same toggle pattern, with the arrangements heading.
                arranjostxt.setText(HtmlCompat.fromHtml(htmlarranjos,HtmlCompat.FROM_HTML_MODE_LEGACY));

                if(arranjos.getVisibility() == View.VISIBLE){
                    arranjos.setVisibility(View.GONE);
                }else{
                    arranjos.setVisibility(View.VISIBLE);
                }
            }

            //Método para efetuar os cálculos dos arranjos
            public void CalculaArranjo(View v){
                // Starting at 1 means p = 0 skips the loop and gives A(n,0) = 1.
                long arranjo = 1;
                EditText arranjon = findViewById(R.id.edtxtarranjosn); //Painel superior para receber valor de n
                EditText arranjop = findViewById(R.id.edtxtarranjosp); //Painel superior para receber valor de p

                String vnarranjo = arranjon.getText().toString();
                String vparranjo = arranjop.getText().toString();

                TextView arranjonfinal = findViewById(R.id.nfinalarj);
                TextView arranjopfinal = findViewById(R.id.pfinalarj);
                TextView arranjorespfinal = findViewById(R.id.respfinalarj);

                try {
                    int narranjo = Integer.parseInt(vnarranjo);
                    int parranjo = Integer.parseInt(vparranjo);

                    // n smaller than p is refused. Equal values run the loop down to 1, so A(n,n)
                    // = n!, e.g. A(4,4) = 24.
                    if (narranjo < parranjo){
                        Toast.makeText(getApplicationContext(), "O valor de n não pode ser menor que p!",Toast.LENGTH_LONG).show();

                    }else {
                        // Multiplies the p factors n·(n-1)·…·(n-p+1), which is n!/(n-p)! without
                        // forming either factorial. Example: n = 5, p = 2 gives 5·4 = 20.
                        // A factor that would take the product past a long makes it 0.
                        for (int i = narranjo; i > (narranjo - parranjo); i--) {
                            // The test divides before it multiplies, so the check itself cannot
                            // overflow. Once the product is 0, every later factor keeps it at 0.
                            arranjo = arranjo > Long.MAX_VALUE / i ? 0 : arranjo * i;
                        }
                        //Exibindo e formatando a resposta
                        if (arranjo > 0) {
                            // Only a positive product is shown. Zero, left by a product that does
                            // not fit in a long, gets the too-large message. The labels hold the
                            // formula's numerator and denominator, e.g. "5!" and "(5-2)!".
                            arranjonfinal.setText(narranjo + "!");
                            arranjopfinal.setText("(" + narranjo + "-" + parranjo + ")!");
                            arranjorespfinal.setText(" = " + arranjo);

                        } else
                            Toast.makeText(getApplicationContext(), "Valor muito grande!\nEntre em contato com o desenvolvedor!",Toast.LENGTH_LONG).show();
                    }

                }catch (NumberFormatException e){
                    // One message covers either field failing to parse; the labels from an earlier
                    // answer stay as they were.
                    Toast.makeText(getApplicationContext(), "Informe números inteiros positivos!",Toast.LENGTH_LONG).show();
                }

            }

            //Método para exibir a interface das combinações simples
            public void Combinacoes(View v){
                LinearLayout combinacao = findViewById(R.id.lycombsimp);
                TextView combinacaotxt = findViewById(R.id.txtcompsimp);
                // Same toggle pattern, with the simple-combination heading.
                combinacaotxt.setText(HtmlCompat.fromHtml(htmlcombinacoes,HtmlCompat.FROM_HTML_MODE_LEGACY));

                if(combinacao.getVisibility() == View.VISIBLE){
                    combinacao.setVisibility(View.GONE);
                }else{
                    combinacao.setVisibility(View.VISIBLE);
                }
            }

            //Método para efetuar o cálculo da combinação simples
            public void CalculaCombSimp(View v){
                // Starting at 1 means a run where both loops are skipped ends with 1.
                long combinacaosimples = 1;
                EditText combsimpn = findViewById(R.id.edcombsimpn);
                EditText combsimpp = findViewById(R.id.edcombsimpp);
                String nsimp = combsimpn.getText().toString();
                String psimp = combsimpp.getText().toString();
                TextView nfinalcombsimp = findViewById(R.id.nfinalcombs);
                TextView pfinalcombsimp = findViewById(R.id.pfinalcombs);
                TextView rfinalcombsimp = findViewById(R.id.respfinalcombs);


                try {
                    int nrecebido = Integer.parseInt(nsimp);
                    int precebido = Integer.parseInt(psimp);
                    // nfator is n-p, the complement of p; comparing the two picks which loop runs.
                    int nfator = nrecebido - precebido;

                    //Avaliando se P é maior que n.
                    if(nrecebido < precebido){
                        Toast.makeText(getApplicationContext(), "O valor de n não pode ser menor que p!",Toast.LENGTH_LONG).show();

                    }else {
                        //Definindo para qual lado a combinação será efetuada
                        //Avaliando se precebido é menor que nfator
                        if (precebido < nfator){
                        // The loop covers only the shorter span, p or n-p, since C(n,p) =
                        // C(n,n-p). Each pass turns C(n,k-1) into C(n,k) = C(n,k-1)·i/k, with k =
                        // n-i+1; the division is exact, so no factorial is formed, and a product
                        // that would pass a long makes it 0. Example: n = 5, p = 2 gives 5·1/1 =
                        // 5, then 5·4/2 = 10.
                        for (int i = nrecebido; i > nfator; i--) {
                            combinacaosimples = combinacaosimples > Long.MAX_VALUE / i ? 0 : combinacaosimples * i / (nrecebido - i + 1);
                        }}else {
                            // Here p is at least n-p, so the loop runs from n down to p+1, taking
                            // n-p factors. For example, n = 5, p = 3 gives 5·1/1 = 5, then 5·4/2 =
                            // 10, the same as C(5,2).
                            for (int i = nrecebido; i > precebido; i--) {
                                combinacaosimples = combinacaosimples > Long.MAX_VALUE / i ? 0 : combinacaosimples * i / (nrecebido - i + 1);
                            }

                        }
                        // p = 0 and p = n skip both loops and keep the starting 1, matching C(n,0)
                        // = C(n,n) = 1. A result of 0 is reported as too large.
                        if(combinacaosimples>0){
                            // The labels show the formula n! over p!(n-p)!, e.g. "5!" and
                            // "2!(5-2)!" above " = 10".
                            nfinalcombsimp.setText(nrecebido+"!");
                            pfinalcombsimp.setText(precebido+"!"+ "("+nrecebido+"-"+precebido+")!");
                            rfinalcombsimp.setText(" = "+ combinacaosimples);

                        }else {
                            Toast.makeText(getApplicationContext(), "Valor muito grande!\nEntre em contato com o desenvolvedor!",Toast.LENGTH_LONG).show();
                        }
                    }

                }catch (NumberFormatException e){
                    // Reached only when a field fails to parse; n smaller than p and overflow have
                    // their own toasts above.
                    Toast.makeText(getApplicationContext(), "Informe números inteiros positivos!",Toast.LENGTH_LONG).show();
                }
            }

            //Método para exibir a interface das combinações completas
            public void CombCompleta(View v){
                LinearLayout combcomp = findViewById(R.id.lycombcomp);
                TextView combcomptxt = findViewById(R.id.txtcombcomp);
                // Same heading step as the other toggles, with the combination-with-repetition
                // heading.
                combcomptxt.setText(HtmlCompat.fromHtml(htmlcombinacoescompletas,HtmlCompat.FROM_HTML_MODE_LEGACY));

                if(combcomp.getVisibility() == View.VISIBLE){
                    // INVISIBLE hides the panel but keeps its space in the layout, unlike the GONE
                    // used by the other toggles. The next click still sees a state other than
                    // VISIBLE and shows the panel again.
                    combcomp.setVisibility(View.INVISIBLE);
                }else{
                    combcomp.setVisibility(View.VISIBLE);
                }
            }

            //Método para efetuar o cálculo da combinação completa
            public void CalculaCombComp(View v){
                // Counts CR(n,p) = C(n+p-1, p) with the same step-by-step product used for simple
                // combinations, applied to the top value n+p-1.
                long combinacaocompleta = 1;
                EditText combcompn = findViewById(R.id.edcombcompn);
                EditText combcompp = findViewById(R.id.edcombcompp);
                String ncomp = combcompn.getText().toString();
                String pcomp = combcompp.getText().toString();
                TextView nfinalcombcomp = findViewById(R.id.nfinalcombcomp);
                TextView pfinalcombcomp = findViewById(R.id.pfinalcombcomp);
                TextView rfinalcombcomp = findViewById(R.id.respfinalcombcomp);


                try {
                    int nrecebido = Integer.parseInt(ncomp);
                    int precebido = Integer.parseInt(pcomp);
                    // n_completa is the top value n+p-1, and nfator = n-1 is the complement of p
                    // within it, since (n+p-1) - p = n-1. For example, n = 3, p = 2 gives 4 and 2.
                    int n_completa = nrecebido + precebido - 1;
                    int nfator = nrecebido - 1;

                    //Definindo para qual lado a combinação será efetuada
                    //Avaliando se precebido é menor que nfator
                    if (precebido < nfator){
                        // Same steps as in CalculaCombSimp, on top value n+p-1. When p < n-1,
                        // the loop takes the p factors above n-1; otherwise the n-1 factors above
                        // p. Example: n = 3, p = 2: nfator 2 is not greater than p, so 4·1/1 = 4,
                        // then 4·3/2 = 6.
                        for (int i = n_completa; i > nfator; i--) {
                            combinacaocompleta = combinacaocompleta > Long.MAX_VALUE / i ? 0 : combinacaocompleta * i / (n_completa - i + 1);
                        }}else {
                        for (int i = n_completa; i > precebido; i--) {
                            combinacaocompleta = combinacaocompleta > Long.MAX_VALUE / i ? 0 : combinacaocompleta * i / (n_completa - i + 1);
                        }

                    }
                    // Only a positive value is shown, as with the other formulas. For n = 3, p = 2
                    // the labels read "(3 + 2 - 1)" and "2!(3 - 1)!" above " = 6".
                    if(combinacaocompleta>0){
                        nfinalcombcomp.setText("("+nrecebido+ " + " + precebido+" - 1)");
                        pfinalcombcomp.setText(precebido+"!"+"("+nrecebido+" - 1)!" );
                        rfinalcombcomp.setText(" = "+ combinacaocompleta);

                    }else {
                        Toast.makeText(getApplicationContext(), "Valor muito grande!\nEntre em contato com o desenvolvedor!",Toast.LENGTH_LONG).show();
                    }

                }catch (NumberFormatException e){
                    // Reached only when a field fails to parse; results that overflow are reported
                    // by the toast above.
                    Toast.makeText(getApplicationContext(), "Informe números inteiros positivos menores que 22!",Toast.LENGTH_LONG).show();
                }
            }
        }
