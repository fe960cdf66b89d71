/*
 * Reads the coefficients a, b and c of a quadratic from three text fields. It shows the function
 * as TeX, a worked solution (discriminant, roots, vertex, canonical and factored forms) and a
 * plotted parabola, all on one activity screen. The public methods that take a View only switch
 * which panels and buttons are visible, and they share no state beyond that visibility.
 * FazendoGrafico does the real work: it parses the fields and computes every value once. It then
 * picks both the text and the graph setup by the sign of the discriminant. LimpaQuadratica undoes
 * what FazendoGrafico shows, and the series field holds the curve between the two.
 */
package elvorix.verso_funcoes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;

import io.github.kexanie.library.MathView;

import java.text.DecimalFormat;

/**
 * An AppCompatActivity whose only fields are the current curve and an HTML label. Every view is
 * looked up again with findViewById on each call, so each handler acts on the layout's live state.
 */
public class Func2grau extends AppCompatActivity {
    /**
     * Holds only the curve of the latest plot. Each call to FazendoGrafico replaces it with a new
     * series, after removing the earlier series from the graph.
     */
    LineGraphSeries<DataPoint> series;
    /**
     * HTML for the label in front of the b field: x with a superscript 2, shrunk twice by nested
     * small tags, followed by a plus sign.
     */
    String htmlxquadrado = "x<sup><small><small>2</small></small></sup> + ";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_func2grau);
        MathView formulaView1 = findViewById(R.id.formula_one);
        MathView formulaInfosQuadratica = findViewById(R.id.formulas_quadratica);
        // Doubled backslashes in these Java strings become single ones, so the MathView gets TeX.
        // $$...$$ marks a display formula and \( \) marks inline parts. The three coefficient
        // terms are coloured red, green and brown.
        formulaView1.setText("$$\\large f(x)=\\color{red}ax^2 + \\color{green}bx + \\color{brown}c$$");
        // Static formula sheet shown before any input. FazendoGrafico later fills a separate
        // MathView with the same headings, with the numbers substituted in.
        formulaInfosQuadratica.setText("\\(\\LARGE\\star~\\) FORMA CANÔNICA:<br />" +
                "\\( f(x) = a(x - x_v)^2 + y_v \\)<br /><br />" +
                "\\(\\LARGE\\star~\\) FORMA FATORADA:<br /> \\( f(x) = a(x - x_1)(x - x_2) \\) " +
                "<br />" + "<br />" + "\\(\\large  \\star ~ \\Delta=b^2 - 4ac\\)" + "<br />" +
                "<br />" + "\\(\\large  \\star ~~ x_1~e~x_2=\\LARGE \\frac{-b \\pm \\sqrt{\\Delta}}{2a} \\)" + "<br />" +
                "<br />" + "\\(\\large  \\star  ~~x_v=\\LARGE\\frac{-b}{2a} \\) <br />" + "<br />" +
                "\\(\\large \\star  ~~y_v=\\LARGE\\frac{-\\Delta}{4a}\\)");
    }
    //LAYOUT MOSTRAR COEFICIENTES
    public void MostrarCoef(View view) {
        // Hides the question buttons and the two-point clear button, shows the function clear
        // button, then toggles the coefficient panel.
        LinearLayout layoutCoeficientes = findViewById(R.id.lycoeficientes);
        LinearLayout layoutPontos = findViewById(R.id.lypontos);
        LinearLayout layoutBotoes = findViewById(R.id.lybotoesperg);
        layoutBotoes.setVisibility(View.GONE);

        TextView txtXquadrado = findViewById(R.id.xquadrado);
        // FROM_HTML_MODE_LEGACY turns the sup and small tags into styled text; this is rebuilt on
        // every call.
        txtXquadrado.setText(HtmlCompat.fromHtml(htmlxquadrado, HtmlCompat.FROM_HTML_MODE_LEGACY));

        Button btLimpaFuncao = findViewById(R.id.btlimpafunc);
        btLimpaFuncao.setVisibility(View.VISIBLE);
        Button btLimpa2Pontos = findViewById(R.id.btlimpa2pontos);
        btLimpa2Pontos.setVisibility(View.GONE);


        // A second tap hides the panel with INVISIBLE, which keeps its space in the layout.
        // Showing it collapses the point panel with GONE, so only one input panel takes room at a
        // time.
        if(layoutCoeficientes.getVisibility() == View.VISIBLE)
        {
            layoutCoeficientes.setVisibility(View.INVISIBLE);
        }
        else{
            layoutCoeficientes.setVisibility(View.VISIBLE);
            layoutPontos.setVisibility(View.GONE);

        }
    }
    //LAYOUT MOSTRAR PONTOS

    public void MostrarPontos(View view) {
        // Mirror of MostrarCoef for the point panel: the same toggle rule, with the two clear
        // buttons swapped so only the one for the shown panel is visible.
        LinearLayout layoutPontos = findViewById(R.id.lypontos);
        LinearLayout layoutCoeficientes = findViewById(R.id.lycoeficientes);
        LinearLayout layoutBotoes = findViewById(R.id.lybotoesperg);
        layoutBotoes.setVisibility(View.GONE);

        Button btLimpaFuncao = findViewById(R.id.btlimpafunc);
        btLimpaFuncao.setVisibility(View.GONE);
        Button btLimpa2Pontos = findViewById(R.id.btlimpa2pontos);
        btLimpa2Pontos.setVisibility(View.VISIBLE);

        if(layoutPontos.getVisibility() == View.VISIBLE){
            layoutPontos.setVisibility(View.INVISIBLE);
        }
        else{
            layoutPontos.setVisibility(View.VISIBLE);
            layoutCoeficientes.setVisibility(View.GONE);

        }
    }
    //LAYOUT BOTOES PERGUNTA
    public void Mostrabotoesperg(View view) {
        // Returns to the question buttons. Both input panels, the graph area and both clear
        // buttons are hidden, and the info text is shown.
        LinearLayout layoutBotoes = findViewById(R.id.lybotoesperg);
        LinearLayout layoutPontos = findViewById(R.id.lypontos);
        LinearLayout layoutCoeficientes = findViewById(R.id.lycoeficientes);
        layoutBotoes.setVisibility(View.VISIBLE);
        layoutCoeficientes.setVisibility(View.GONE);
        // The point panel is made INVISIBLE rather than GONE, so it still takes space while the
        // coefficient panel does not.
        layoutPontos.setVisibility(View.INVISIBLE);

        LinearLayout layoutGraficos = findViewById(R.id.lygrafico);
        layoutGraficos.setVisibility(View.GONE);
        Button btLimpaFuncao = findViewById(R.id.btlimpafunc);
        btLimpaFuncao.setVisibility(View.GONE);
        Button btLimpa2Pontos = findViewById(R.id.btlimpa2pontos);
        btLimpa2Pontos.setVisibility(View.GONE);
        TextView textoinfo = findViewById(R.id.teste);
        textoinfo.setVisibility(View.VISIBLE);

    }
    //REALIZAR GRAFICO DA FUNCAO A PARTIR DOS COEFICIENTES
    public void FazendoGrafico(View view) {
        // Only NumberFormatException is caught, so a field that does not hold a number skips every
        // step after the parse.
        try{
            //COEFICIENTES
            EditText coeficienteA = findViewById(R.id.edtcoefa);
            EditText coeficienteB = findViewById(R.id.edtcoefb);
            EditText coeficienteC= findViewById(R.id.edtcoefc);

            //LAYOUTS
            LinearLayout layoutGrafico = findViewById(R.id.lygrafico);
            LinearLayout layoutCoeficientes = findViewById(R.id.lycoeficientes);
            // The panel is hidden before parsing, and the catch block shows it again if a parse
            // fails. With a == 0 it stays hidden and only the toast appears.
            layoutCoeficientes.setVisibility(View.GONE);
            // TEXVIEW RESPOSTAS e COMPLEMENTOS
            TextView respondendo = findViewById(R.id.teste);

            //STRING COEFICIENTES
            String cfa = coeficienteA.getText().toString();
            String cfb = coeficienteB.getText().toString();
            String cfc = coeficienteC.getText().toString();

            //VALORES COEFICIENTES
            final  double a = Double.parseDouble(cfa);
            // Double.parseDouble ignores surrounding whitespace and accepts a sign, a dot decimal
            // and exponent notation. Anything else throws.
            final double b = Double.parseDouble(cfb);
            final double c = Double.parseDouble(cfc);

            //DELTA, RAIZES E PONTO MINIMO / MAXIMO
            if(a == 0) {
                // With a = 0 every formula below would divide by zero, so nothing is computed or
                // drawn. Text and graph from an earlier plot stay as they were.
                Toast.makeText(getApplicationContext(),"O coeficiente a deve ser diferente de 0!", Toast.LENGTH_LONG).show();
            }
            if(a != 0) {
                respondendo.setText("Valores arredondados até 3 casas decimais!");
                MathView formulaFuncao2graus = findViewById(R.id.Funcao2grauinfo);
                formulaFuncao2graus.setVisibility(View.VISIBLE);
                MathView infosInformacoes2grau = findViewById(R.id.Infos_quadratica);
                infosInformacoes2grau.setVisibility(View.VISIBLE);
                layoutGrafico.setVisibility(View.VISIBLE);

                // Example: a = 1, b = -3, c = 2 gives Delta = 9 - 8 = 1. The branch tests below
                // are exact, so only an exactly zero Delta takes the double-root path, such as a =
                // 1, b = 2, c = 1 (4 - 4). A value that rounding leaves near zero goes to the > 0
                // or < 0 case.
                double Delta = b * b - 4 * a * c;
                // Math.pow with exponent 0.5 matches Math.sqrt for a non-negative Delta; for a
                // negative Delta both roots are NaN, and the Delta < 0 text never shows them.
                // Example: raiz1v2 = (3 - 1)/2 = 1 and raiz2v2 = (3 + 1)/2 = 2. raiz1v2 is the
                // smaller root when a > 0 and the larger one when a < 0.
                double raiz1v2 = (-b - Math.pow(Delta,0.5))/(2*a);
                double raiz2v2 = (-b + Math.sqrt(Delta))/(2*a);
                // Example vertex: xv = 3/2 = 1.5, yv = -1/4 = -0.25. With Delta = 0, sqrt(0) is 0,
                // so both roots equal verticeX.
                double verticeX = (-b)/(2*a);
                double verticeY = (-1) * Delta / (4*a);

                //valores arredondados para 3 casas decimais
                String strDelta;
                String strRaiz1;
                String strRaiz2;
                String strVerticeX;
                String strVerticeY;
                // The rounded strings appear only in the text; the graph and viewport use the
                // unrounded doubles. DecimalFormat takes its decimal separator from the default
                // locale, while a, b and c are inserted with Double.toString.
                DecimalFormat tresdecimais = new DecimalFormat("0.000");
                strDelta = tresdecimais.format(Delta);
                strRaiz1 = tresdecimais.format(raiz1v2);
                strRaiz2 = tresdecimais.format(raiz2v2);
                strVerticeX = tresdecimais.format(verticeX);
                strVerticeY = tresdecimais.format(verticeY);

                //valores em modulo
                double mdraiz1 = Math.abs(raiz1v2);
                double mdraiz2 = Math.abs(raiz2v2);
                double modvx = Math.abs(verticeX);
                double moda = Math.abs(a);
                double modb = Math.abs(b);
                double modc = Math.abs(c);

                //Encontrando o valor c
                double modc1u3;
                // Scale for the manual y bounds of the Delta = 0 and Delta < 0 plots. For example,
                // c = 5 gives y from -10 to 100 when a > 0 and Delta < 0.
                if(c != 0) {
                    modc1u3 = Math.abs(c);
                }
                else{
                    modc1u3 = 5*a;
                }

                //reta numerica para o valor modulo das raizes
                double ponto_medio = (mdraiz1 + mdraiz2) / 2;

                //Funcao 2 grau e resolucao
                //DELTA > 0 ---------------> 2 RAIZES REAIS -------------------
                if (Delta > 0) {
                    //Texto com o formato da função do segundo grau
                    if (b > 0 && c > 0) {
                        // The nine sign cases only choose the separators. A negative b or c brings
                        // its own minus sign from string concatenation, so no plus is added, and a
                        // zero term is left out. Example: a = 1, b = -3, c = 2 renders f(x)=
                        // 1.0x^2 -3.0x + 2.0, since Double.toString writes 1.0 rather than 1.
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x + " + c + "$$");
                    }
                    if (b < 0 && c > 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 " + b + "x + " + c + "$$");
                    }
                    if (b < 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + b + "x  " + c + "$$");
                    }
                    if (b > 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x  " + c + "$$");
                    }
                    if (b == 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + c + "$$");
                    }
                    if (b == 0 && c > 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + c + "$$");
                    }
                    if (b > 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x" + "$$");
                    }
                    if (b < 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + b + "x" + "$$");
                    }
                    if (b == 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2" + "$$");
                    }
                    // Worked solution for two real roots. Rounded values fill in the results,
                    // while a, b and c appear unrounded. Each value sits in its own parentheses,
                    // so a negative root still reads as x - (-2).
                    infosInformacoes2grau.setText(
                            "\\(\\LARGE\\star~\\) FORMA CANÔNICA:<br />" +
                            "\\( f(x) = " + a + "(x - (" + strVerticeX + "))^2 " + "+ (" + strVerticeY + ") \\)" +
                            "<br /><br />"
                            + "\\(\\LARGE\\star~\\) FORMA FATORADA:<br /> \\( f(x) = " + a + "(x - ("  + strRaiz1 + "))" + "(x - ("  + strRaiz2 + ")) \\) " + "<br />"
                            + "<br />" + "  \\(\\LARGE\\star~\\) DELTA:<br /> \\(\\Delta = (" + b + ")^2 - 4 \\cdot (" + a + ") \\cdot (" + c + ") = " + strDelta + "\\) " + "<br />"
                            + "<br />" + "\\(\\LARGE\\star~\\) RAÍZES: \\(\\color{RED}{\\LARGE{\\bullet}} \\) <br />" + "\\(\\large x_1=\\large \\frac{-("+b+") - \\sqrt{" + strDelta + "}}{2\\cdot (" + a + ")" +"} = " + strRaiz1 + " \\)" + "<br />" + " <br />"
                            + " \\(\\large  x_2=\\large \\frac{-(" + b + ") + \\sqrt{" + strDelta + "}}{2\\cdot (" + a + ")" +"} = " + strRaiz2 + "\\)" + " "
                            + " <br />" + "<br />" + "\\(\\LARGE\\star~\\) COORDENADAS DO VÉRTICE: \\(\\color{YELLOW}{\\LARGE{\\bullet}} \\) "+" <br />"
                            + "\\( x_v =\\large\\frac{ -(" + b + ")}{2\\cdot(" + a + ")" + "} = " + strVerticeX + "\\)" + "<br />" + "<br />"
                            + "\\( y_v =\\large\\frac{ -(" + strDelta + ")}{4\\cdot(" + a + ")" + "} = " + strVerticeY + "\\)"
                            );

                }
                //DELTA = 0 ---------------> UNICA RAIZ --------------------
                if (Delta == 0) {
                    //Texto com o formato da função do segundo grau
                    if (b > 0 && c > 0) {
                        // Same formula text as the Delta > 0 case; only the worked solution below
                        // differs.
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x + " + c + "$$");
                    }
                    if (b < 0 && c > 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 " + b + "x + " + c + "$$");
                    }
                    if (b < 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + b + "x  " + c + "$$");
                    }
                    if (b > 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x  " + c + "$$");
                    }
                    if (b == 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + c + "$$");
                    }
                    if (b == 0 && c > 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + c + "$$");
                    }
                    if (b > 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x" + "$$");
                    }
                    if (b < 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + b + "x" + "$$");
                    }
                    if (b == 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2" + "$$");
                    }
                    // With one root, the factored form is the square of (x - x1), and the root
                    // line is labelled x_v = x_1 = x_2, because raiz1v2 equals verticeX here.
                    // Example: a = 1, b = 2, c = 1 gives root and vertex x of -1 and vertex y of
                    // 0.
                    infosInformacoes2grau.setText(
                            "\\(\\LARGE\\star~\\) FORMA CANÔNICA:<br />" +
                                    "\\( f(x) = " + a + "(x - (" + strVerticeX + "))^2 " + "+ (" + strVerticeY + ") \\)" +
                                    "<br /><br />"
                                    + "\\(\\LARGE\\star~\\) FORMA FATORADA:<br /> \\( f(x) = " + a + "(x - ("  + strRaiz1 + "))^2 "  + " \\) " + "<br />"
                                    + "<br />" + "  \\(\\LARGE\\star~\\) DELTA:<br /> \\(\\Delta = (" + b + ")^2 - 4 \\cdot (" + a + ") \\cdot (" + c + ") = " + strDelta + "\\) " + "<br />"
                                    + "<br />" + "\\(\\LARGE\\star~\\) RAÍZES E VÉRTICE: \\(\\color{RED}{\\LARGE{\\bullet}} \\) <br />" + "\\(\\large x_v = x_1 = x_2 = \\large \\frac{-("+b+") - \\sqrt{" + strDelta + "}}{2\\cdot (" + a + ")" +"} = " + strRaiz1 + " \\)" + "<br />" + " <br />"
                                    + " \\(\\LARGE\\star~\\) COORDENADAS DO VÉRTICE: \\(\\color{YELLOW}{\\LARGE{\\bullet}} \\) "+" <br />"
                                    + "\\( x_v =\\large\\frac{ -(" + b + ")}{2\\cdot(" + a + ")" + "} = " + strVerticeX + "\\)" + "<br />" + "<br />"
                                    + "\\( y_v =\\large\\frac{ -(" + strDelta + ")}{4\\cdot(" + a + ")" + "} = " + strVerticeY + "\\)"
                    );

                }
                //DELTA<0 PARABOLAS QUE NAO POSSUEM RAIZES REAIS
                if (Delta < 0) {
                    //Texto com o formato da função do segundo grau
                    if (b > 0 && c > 0) {
                        // Same formula text again. The roots are NaN for Delta < 0 and are not
                        // used below.
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x + " + c + "$$");
                    }
                    if (b < 0 && c > 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 " + b + "x + " + c + "$$");
                    }
                    if (b < 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + b + "x  " + c + "$$");
                    }
                    if (b > 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x  " + c + "$$");
                    }
                    if (b == 0 && c < 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + c + "$$");
                    }
                    if (b == 0 && c > 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + c + "$$");
                    }
                    if (b > 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2 + " + b + "x" + "$$");
                    }
                    if (b < 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2  " + b + "x" + "$$");
                    }
                    if (b == 0 && c == 0) {
                        formulaFuncao2graus.setText("$$\\large f(x)= " + a + "x^2" + "$$");
                    }
                    // Neither a factored form nor root values are shown. The canonical form and
                    // the vertex still hold because they need only a, b and Delta.
                    infosInformacoes2grau.setText(
                            "\\(\\LARGE\\star~\\) FORMA CANÔNICA:<br />" +
                                    "\\( f(x) = " + a + "(x - (" + strVerticeX + "))^2 " + "+ (" + strVerticeY + ") \\)" +
                                    " <br /><br />"
                                    + "  \\(\\LARGE\\star~\\) DELTA:<br /> \\(\\Delta = (" + b + ")^2 - 4 \\cdot (" + a + ") \\cdot (" + c + ") = " + strDelta + "\\) " + " <br />"
                                    + "<br />" + "\\(\\LARGE\\star~\\) Não possui FORMA FATORADA:<br /> Não possui raízes reais! " + "<br />"
                                    + "<br />" + "\\(\\LARGE\\star~\\) RAÍZES: \\(\\color{RED}{\\LARGE{\\bullet}} \\) <br />" + "Não possui raízes reais! " + "<br />"
                                    + " <br />" + " \\(\\LARGE\\star~\\) COORDENADAS DO VÉRTICE: \\(\\color{YELLOW}{\\LARGE{\\bullet}} \\) "+" <br />"
                                    + "\\( x_v =\\large\\frac{ -(" + b + ")}{2\\cdot(" + a + ")" + "} = " + strVerticeX + "\\)" + "<br />" + "<br />"
                                    + "\\( y_v =\\large\\frac{ -(" + strDelta + ")}{4\\cdot(" + a + ")" + "} = " + strVerticeY + "\\)"
                    );

                }
                //GRAFICO
                GraphView graph = findViewById(R.id.graficoafim);
                // The graph is shown for every a != 0, then filled by whichever Delta branch below
                // matches.
                graph.setVisibility(View.VISIBLE);
                // An earlier plot's series and y bounds go; a branch below that needs fixed y
                // bounds sets them again.
                graph.removeAllSeries();
                graph.getViewport().setYAxisBoundsManual(false);
                // A new series each time, so points from an earlier plot never mix with the new
                // curve.
                series = new LineGraphSeries<>();
                //Delta > 0
                if (Delta > 0) {
                    // Distance between the vertex and raiz1v2, which is sqrt(Delta)/(2|a|). It is
                    // negative when a < 0 because raiz1v2 is then the larger root, hence the abs.
                    // Example: 1.5 - 1 = 0.5.
                    double vxableg = (verticeX - raiz1v2);
                    double vxableg1 = Math.abs(vxableg);
                    double valoradd = 0.1;
                    double x;
                    //coeficientes pequenos: passo menor e inicio proximo do vertice
                    if (moda <1 || modb <=1 || modc <=1) {
                        // If any coefficient is small, the curve is sampled ten times finer and
                        // starts near the vertex. The loop below then spans 1000 instead of 10000
                        // units of x.
                        valoradd = 0.01;
                        double fator;
                        // A vertex at or left of the y axis widens the distance by |xv| and starts
                        // 3.5 times that far left. Example: a = 1, b = 1, c = -2 gives Delta = 9,
                        // roots -2 and 1, xv = -0.5, so the distance is 1.5 + 0.5 = 2 and the
                        // start is x = -7.
                        if (verticeX <= 0) {
                            fator = -3.5;
                            vxableg1 += modvx;
                        }
                        else {
                            // -1.3 times the vertex-to-root distance lies left of the left root,
                            // at the window's left edge when that root is negative.
                            fator = -1.3;
                        }
                        x = vxableg1 * fator;
                    }
                    else {
                        // The example a = 1, b = -3, c = 2 lands here (|a| = 1 is not below 1, and
                        // |b| and |c| exceed 1). x starts at -3.5 * (0.5 + 1.5) = -7 and the last
                        // point is at 9993.
                        x = -3.5 * (Math.abs(vxableg) + modvx);
                    }

                    // x grows before each point, so the first sample is one step past the start
                    // and points are appended in ascending x. The maxDataPoints argument equals
                    // the loop count.
                    for (int k = 0; k < 100000; k++) {
                                x += valoradd;
                                double y = a * Math.pow(x, 2) + b * x + c;
                                series.appendData(new DataPoint(x, y), true, 100000);
                            }
                    series.setColor(Color.BLUE);
                    series.setThickness(8);
                    graph.addSeries(series);

                    //ViewPort (Alcance em função da parabola)
                    Viewport viewport_duas_raizes = graph.getViewport();
                    viewport_duas_raizes.setXAxisBoundsManual(true);
                    // ponto_medio is the mean of the root magnitudes, not the midpoint of the
                    // roots. For the example it is (1 + 2)/2 = 1.5, so x runs from -1.95 to (1.5 +
                    // 1.5) * 1.3 = 3.9, which covers both roots and the vertex. The y axis stays
                    // automatic.
                    if (verticeX > 0) {
                        viewport_duas_raizes.setMinX( ponto_medio * -1.3);
                        viewport_duas_raizes.setMaxX((modvx + ponto_medio) * 1.3);
                    }
                    if (verticeX < 0) {
                        viewport_duas_raizes.setMinX( (modvx + ponto_medio) * -1.3);
                        viewport_duas_raizes.setMaxX(ponto_medio * 1.3);
                    }
                    // The b = 0 case is symmetric. Example: a = 1, c = -4 gives roots -2 and 2,
                    // ponto_medio 2, and a window from -4.6 to 4.6.
                    if (verticeX == 0){
                        viewport_duas_raizes.setMinX( ponto_medio * -2.3);
                        viewport_duas_raizes.setMaxX(ponto_medio * 2.3);
                    }
                    //Raizes no eixo x
                    PointsGraphSeries<DataPoint> raiz= new PointsGraphSeries<>(new DataPoint[]{
                            new DataPoint(raiz1v2,0)
                    });
                    // Each root and the vertex get their own one-point series so each can take its
                    // own colour. Red roots and the yellow vertex match the bullets in the worked
                    // text.
                    graph.addSeries(raiz);
                    raiz.setShape(PointsGraphSeries.Shape.POINT);
                    raiz.setColor(Color.RED);
                    PointsGraphSeries<DataPoint> raiz2= new PointsGraphSeries<>(new DataPoint[]{
                            new DataPoint(raiz2v2,0)
                    });
                    graph.addSeries(raiz2);
                    raiz2.setShape(PointsGraphSeries.Shape.POINT);
                    raiz2.setColor(Color.RED);

                    //pontos de vertice amarelo;
                    PointsGraphSeries<DataPoint> ponto_vertice= new PointsGraphSeries<>(new DataPoint[]{
                            new DataPoint(verticeX,verticeY)
                    });
                    graph.addSeries(ponto_vertice);
                    ponto_vertice.setShape(PointsGraphSeries.Shape.POINT);
                    ponto_vertice.setColor(Color.YELLOW);
                }
                //Delta = 0
                if (Delta == 0) {
                    double x;
                    // Start of the double-root curve: -5 when b = 0, otherwise three times |root|
                    // left of zero. For example, root -1 gives x = -3.
                    if(b == 0) {
                        x = -5.0;
                    }
                    else {
                        x = -3* mdraiz1;
                    }

                    //-------       FUNCOES QUADRATICAS RAIZ DUPLA
                    if (mdraiz1 <= 0){
                        // Only a root of exactly 0 comes here, such as a = 2, b = 0, c = 0. The
                        // start is reset to -2, and 10000 steps of 0.00001 cover just 0.1 in x.
                        x = -2;
                        for (int k = 0; k < 10000; k++) {
                            x= x + 0.00001;
                            double y = a * Math.pow(x, 2) + b * x + c;
                            series.appendData(new DataPoint(x, y), true, 10000);
                        }
                    }
                    // A root of 0 also passes this test, so after the fine loop this one runs too,
                    // continuing from the x the fine loop reached. Any |root| up to 100 gets 10000
                    // points over 1000 units.
                    if (mdraiz1 <= 100){
                        for (int k = 0; k < 10000; k++) {
                            x += 0.1;
                            double y = a * Math.pow(x, 2) + b * x + c;
                            series.appendData(new DataPoint(x, y), true, 10000);
                        }
                    }
                    else if(raiz1v2 > 100 && raiz1v2 <= 3000){
                        // This test uses the signed root. A root between 100 and 3000 draws
                        // 1000000 points one unit apart, while root -200 (|root| 200) falls to the
                        // warning branch.
                        for (int k = 0; k < 1000000; k++) {
                            x += 1;
                            double y = a * Math.pow(x, 2) + b * x + c;
                            series.appendData(new DataPoint(x, y), true, 1000000);
                        }
                    }
                    else {
                        // Reached for roots beyond 3000 and below -100. The toast appears, then
                        // the same 1000000-point loop runs.
                        Toast.makeText(getApplicationContext(), "Valores muito grandes!\nO gráfico pode apresentar erro!", Toast.LENGTH_LONG).show();
                        for (int k = 0; k < 1000000; k++) {
                            x += 1;
                            double y = a * Math.pow(x, 2) + b * x + c;
                            series.appendData(new DataPoint(x, y), true, 1000000);
                        }
                    }
                    //-------       FIM   FUNCOES QUADRATICAS RAIZ DUPLA
                    series.setColor(Color.BLUE);
                    series.setThickness(8);
                    graph.addSeries(series);
                    //viewport
                    Viewport viewport_raiz_dupla = graph.getViewport();
                    // Fixed y bounds come from |c| only when b and c are both non-zero. For a > 0,
                    // y = 0, where the vertex lies, sits in the lower part of the window; a < 0
                    // mirrors it. Example: a = 1, b = 2, c = 1 gives y from -0.7 to 1.2.
                    viewport_raiz_dupla.setYAxisBoundsManual(true);
                    if( a > 0 && b != 0 && c != 0 ) {
                        viewport_raiz_dupla.setMinY(modc1u3 * -0.7);
                        viewport_raiz_dupla.setMaxY(modc1u3 * 1.2);
                    }
                    if( a < 0 && b != 0 && c != 0 ) {
                        viewport_raiz_dupla.setMinY(modc1u3 * -1.2);
                        viewport_raiz_dupla.setMaxY(modc1u3 * 0.7);
                    }
                    // Same x rule as the two-root case. In the example, ponto_medio and |xv| are
                    // both 1, so x runs from -2.6 to 1.3.
                    viewport_raiz_dupla.setXAxisBoundsManual(true);
                    if (verticeX > 0) {
                        viewport_raiz_dupla.setMinX( ponto_medio * -1.3);
                        viewport_raiz_dupla.setMaxX((modvx + ponto_medio) * 1.3);
                    }
                    if (verticeX < 0) {
                        viewport_raiz_dupla.setMinX( (modvx + ponto_medio) * -1.3);
                        viewport_raiz_dupla.setMaxX(ponto_medio * 1.3);
                    }
                    // With xv = 0 the root is 0 and ponto_medio is 0 too, so the window is sized
                    // from |a| instead. For example, a = 2 gives x within ±2.6 and y within ±4.
                    if (verticeX == 0){
                        viewport_raiz_dupla.setMinX( moda * -1.3);
                        viewport_raiz_dupla.setMaxX(moda * 1.3);
                        viewport_raiz_dupla.setMinY(moda * -2);
                        viewport_raiz_dupla.setMaxY(moda * 2);
                    }
                    PointsGraphSeries<DataPoint> raiz_corresp  = new PointsGraphSeries<>(new DataPoint[]{
                            new DataPoint(raiz1v2,0)
                    });
                    // The one red root point lies on the yellow vertex point added after it.
                    graph.addSeries(raiz_corresp);
                    raiz_corresp.setShape(PointsGraphSeries.Shape.POINT);
                    raiz_corresp.setColor(Color.RED);
                    PointsGraphSeries<DataPoint> pontovertex= new PointsGraphSeries<>(new DataPoint[]{
                            new DataPoint(verticeX,verticeY)
                    });
                    graph.addSeries(pontovertex);
                    pontovertex.setShape(PointsGraphSeries.Shape.POINT);
                    pontovertex.setColor(Color.YELLOW);
                }
                //DELTA < 0 -----------------
                if (Delta < 0) {
                    // With no roots to frame, the x window is ten times |xv| on each side. Where
                    // xv = 0, or where a < 0 and xv < 0, the window comes from |a| instead. Each
                    // curve starts at or just left of the window's left edge.
                    Viewport sem_Delta = graph.getViewport();
                    sem_Delta.setXAxisBoundsManual(true);
                    if(a > 0 )
                    {
                        if(verticeX < 0) {
                        // Example: a = 1, b = 2, c = 5 gives Delta = -16, xv = -1, yv = 4. x is
                        // fixed to -10..10, y to -10..100, and the curve is sampled from -10.9
                        // over 1000 units. Because 4ac > b² ≥ 0, c has a's sign.
                        double x = -11 * modvx;
                        sem_Delta.setMinX( modvx * -10);
                        sem_Delta.setMaxX(modvx *  10);
                        sem_Delta.setYAxisBoundsManual(true);
                        sem_Delta.setMinY(modc1u3 * -2);
                        sem_Delta.setMaxY(modc1u3 * 20);
                        for (int k = 0; k < 10000; k++) {
                            x += 0.1;
                            double y = a * Math.pow(x, 2) + b * x + c;
                            series.appendData(new DataPoint(x, y), true, 10000);
                            }
                        }
                        if(verticeX > 0){
                            sem_Delta.setMinX( modvx * -10);
                            sem_Delta.setMaxX(modvx *  10);
                            sem_Delta.setYAxisBoundsManual(true);
                            sem_Delta.setMinY(modc1u3 * -2);
                            sem_Delta.setMaxY(modc1u3 * 20);
                            double x = -11 * modvx;
                            for (int k = 0; k < 10000; k++) {
                                x += 0.1;
                                double y = a * Math.pow(x, 2) + b * x + c;
                                series.appendData(new DataPoint(x, y), true, 10000);
                            }
                        }
                        if (verticeX == 0) {
                            // valor = 5a is positive here, so the window spans -25a to 25a and
                            // sampling starts at its left edge; y stays automatic. Example: a = 2,
                            // b = 0, c = 3 gives x from -50 to 50.
                            double valor = a * 5;
                            double x = -5 * valor;
                            sem_Delta.setMinX( x);
                            sem_Delta.setMaxX(valor *  5);
                            for (int k = 0; k < 10000; k++) {
                                x += 0.1;
                                double y = a * Math.pow(x, 2) + b * x + c;
                                series.appendData(new DataPoint(x, y), true, 10000);
                            }
                        }
                    }
                    if(a < 0 )
                    {
                        if(verticeX < 0) {
                            // For a downward parabola left of the axis, the window comes from |a|.
                            // For example, a = -1 gives x from -50 to 50, y from -20|c| to 2|c|,
                            // and sampling from -55.
                            double valor = moda * 5;
                            sem_Delta.setMinX( -10 * valor);
                            sem_Delta.setMaxX(valor *  10);
                            sem_Delta.setYAxisBoundsManual(true);
                            sem_Delta.setMinY(-20 * modc1u3);
                            sem_Delta.setMaxY(modc1u3 * 2);
                            double x = -11 * valor;
                            for (int k = 0; k < 10000; k++) {
                                x += 0.1;
                                double y = a * Math.pow(x, 2) + b * x + c;
                                series.appendData(new DataPoint(x, y), true, 10000);
                            }
                        }
                        if(verticeX > 0){
                            // Steps of 0.01 over 10000 points cover 100 units from -11|xv|. For
                            // example, xv = 2 samples from -22 to 78 against a window of -20 to
                            // 20. y stays automatic.
                            double x = -11 * modvx;
                            sem_Delta.setMinX( modvx * -10);
                            sem_Delta.setMaxX(modvx *  10);
                            for (int k = 0; k < 10000; k++) {
                                x += 0.01;
                                double y = a * Math.pow(x, 2) + b * x + c;
                                series.appendData(new DataPoint(x, y), true, 10000);
                            }
                        }
                        if (verticeX == 0) {
                            // Uses |a| rather than a so valor stays positive and the window still
                            // runs from left to right.
                            double valor = moda * 5;
                            double x = -5 * valor;
                            sem_Delta.setMinX( x);
                            sem_Delta.setMaxX(valor *  5);
                            for (int k = 0; k < 10000; k++) {
                                x += 0.1;
                                double y = a * Math.pow(x, 2) + b * x + c;
                                series.appendData(new DataPoint(x, y), true, 10000);
                            }
                        }
                    }
                    // The curve is added after the viewport settings, followed by the yellow
                    // vertex; no root points exist here.
                    series.setColor(Color.BLUE);
                    series.setThickness(8);
                    graph.addSeries(series);
                    //Ponto do vertice
                    PointsGraphSeries<DataPoint> ponto_vertice= new PointsGraphSeries<>(new DataPoint[]{
                            new DataPoint(verticeX, verticeY)
                    });
                    graph.addSeries(ponto_vertice);
                    ponto_vertice.setShape(PointsGraphSeries.Shape.POINT);
                    ponto_vertice.setColor(Color.YELLOW);
                }
            }
        }
        //CASO O VALOR INFORMADO NAO SEJA NUMERICO
        catch(NumberFormatException e){
                // Shows the panel hidden at the top of the try again so the entry can be
                // corrected. Text and graph from any earlier plot are left untouched.
                LinearLayout layoutCoeficientes = findViewById(R.id.lycoeficientes);
                layoutCoeficientes.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(),"Informe apenas valores inteiros ou decimais (inclusive negativos) usando 0 quando necessário!", Toast.LENGTH_LONG).show();
        }
    }
    //LIMPAR PROGRAMA
    public void LimpaQuadratica(View view) {
        // Resets the screen for a new function: hides the TeX views and result areas, shows the
        // coefficient panel, and removes every series from the hidden graph.
        LinearLayout layoutCoeficientes = findViewById(R.id.lycoeficientes);
        LinearLayout layoutRespostaRaiz = findViewById(R.id.lyresultadoraiz);
        LinearLayout layoutRespostaEixoy = findViewById(R.id.lyresultadoeixoy);
        TextView resposta = findViewById (R.id.teste);
        // Restores the prompt in place of the rounding note FazendoGrafico put there.
        resposta.setText("Analise uma função:\n");
        MathView formulaFuncao2graus = findViewById(R.id.Funcao2grauinfo);
        formulaFuncao2graus.setVisibility(View.GONE);
        MathView infosInformacoes2grau = findViewById(R.id.Infos_quadratica);
        infosInformacoes2grau.setVisibility(View.GONE);
        TextView crescente = findViewById (R.id.crescente);
        TextView decrescente = findViewById (R.id.decrescente);
        crescente.setVisibility(View.GONE);
        decrescente.setVisibility(View.GONE);
        layoutCoeficientes.setVisibility(View.VISIBLE);
        layoutRespostaRaiz.setVisibility(View.GONE);
        layoutRespostaEixoy.setVisibility(View.GONE);
        //LIMPEZA COEFICIENTES
        EditText VA = findViewById(R.id.edtcoefa);
        EditText  VB= findViewById(R.id.edtcoefb);
        EditText VC = findViewById(R.id.edtcoefc);
        // The cleared fields must be filled again before FazendoGrafico can parse them.
        VA.setText("");
        VB.setText("");
        VC.setText("");
        //LIMPEZA GRAFICO
        GraphView graph = findViewById(R.id.graficoafim);
        // The series field still refers to the last curve, which is no longer on the graph.
        // FazendoGrafico replaces it before drawing again.
        graph.removeAllSeries();
        graph.setVisibility(View.GONE);
    }
}
