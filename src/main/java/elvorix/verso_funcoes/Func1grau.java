/*
 * Plots first-degree functions in a GraphView, either from typed coefficients a and b or from two
 * typed points, and reports the root, the y-intercept and whether the line rises or falls. The
 * button handlers switch among three panels (question buttons, coefficient inputs, point inputs)
 * by setting visibility, so each handler also hides the panels and clear buttons that don't belong
 * to the chosen mode. FazendoGrafico and CalculaFuncPontos each parse their input, empty the graph
 * and set a manual viewport. Unless the two points coincide, they also fill the shared series
 * field with 500 points. LimpaAfim and LimpaCoordPontos undo that for their mode, and unparsable
 * input is caught and reported with a Toast.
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

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;

public class Func1grau extends AppCompatActivity {

    /**
     * Line of the current plot. Each plotting handler replaces it with a new series before filling
     * it, so points from an earlier plot are never appended to it.
     */
    LineGraphSeries<DataPoint> series;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // onCreate sets no visibility, so the starting state of every panel comes from this
        // layout.
        setContentView(R.layout.activity_func1grau);
    }

    /**
     * Shows the coefficient panel, or hides it if it is already shown. INVISIBLE keeps the panel's
     * space in the layout, whereas GONE, used here for the points panel, frees it. Either way the
     * question buttons are hidden and only the clear button of the function mode is shown.
     */
    public void MostrarCoef(View v){

        LinearLayout linearLayoutCoeficientes = findViewById(R.id.lycoeficientes);
        LinearLayout linearLayoutPontos = findViewById(R.id.lypontos);
        LinearLayout linearLayoutBotoesperg = findViewById(R.id.lybotoesperg);
        Button btlimpafunc = findViewById(R.id.btlimpafunc);
        Button btlimpapontos = findViewById(R.id.btlimpa2pontos);

        linearLayoutBotoesperg.setVisibility(View.GONE);
        btlimpafunc.setVisibility(View.VISIBLE);
        btlimpapontos.setVisibility(View.GONE);

        if(linearLayoutCoeficientes.getVisibility() == View.VISIBLE) {
            linearLayoutCoeficientes.setVisibility(View.INVISIBLE);

        }else {
            linearLayoutCoeficientes.setVisibility(View.VISIBLE);
            linearLayoutPontos.setVisibility(View.GONE);
        }

    }

    /**
     * Mirror of MostrarCoef for the two-point panel: it toggles that panel, hides the coefficient
     * panel when opening, and shows only the points clear button.
     */
    public void MostrarPontos(View v){

        LinearLayout linearLayoutPontos = findViewById(R.id.lypontos);
        LinearLayout linearLayoutCoeficientes = findViewById(R.id.lycoeficientes);
        LinearLayout linearLayoutBotoesperg = findViewById(R.id.lybotoesperg);

        Button btlimpafunc = findViewById(R.id.btlimpafunc);
        Button btlimpapontos = findViewById(R.id.btlimpa2pontos);

        linearLayoutBotoesperg.setVisibility(View.GONE);
        btlimpafunc.setVisibility(View.GONE);
        btlimpapontos.setVisibility(View.VISIBLE);

        if(linearLayoutPontos.getVisibility() == View.VISIBLE) {
            linearLayoutPontos.setVisibility(View.INVISIBLE);

        }else{
            linearLayoutPontos.setVisibility(View.VISIBLE);
            linearLayoutCoeficientes.setVisibility(View.GONE);
        }

    }

    /**
     * Returns to the question buttons by hiding both input panels, the graph area and both clear
     * buttons. The points panel becomes INVISIBLE rather than VISIBLE, so the next MostrarPontos
     * call reopens it instead of hiding it.
     */
    public void Mostrabotoesperg(View v){

        LinearLayout linearLayoutBotes = findViewById(R.id.lybotoesperg);
        LinearLayout linearLayoutPontos = findViewById(R.id.lypontos);
        LinearLayout linearLayoutCoeficientes = findViewById(R.id.lycoeficientes);
        linearLayoutBotes.setVisibility(View.VISIBLE);
        linearLayoutCoeficientes.setVisibility(View.GONE);
        linearLayoutPontos.setVisibility(View.INVISIBLE);

        LinearLayout linearLayoutGraf = findViewById(R.id.lygrafico);
        linearLayoutGraf.setVisibility(View.GONE);


        Button btlimpafunc = findViewById(R.id.btlimpafunc);
        Button btlimpapontos = findViewById(R.id.btlimpa2pontos);
        btlimpafunc.setVisibility(View.GONE);
        btlimpapontos.setVisibility(View.GONE);

    }

    /**
     * Reads a and b and draws f(x) = a*x + b with its y-intercept in red and its root in yellow,
     * then shows the result rows that fit the a/b case. The graph area is shown and the
     * coefficient panel hidden before parsing, which is why the catch block has to reopen the
     * panel.
     */
    public void FazendoGrafico(View v){


        try {

            float O_X;
            float O_Y;

            int xmax;
            int ymax;

            EditText numbera = findViewById(R.id.edtcoefa);
            EditText numberb = findViewById(R.id.edtcoefb);
            LinearLayout linearLayoutGraf = findViewById(R.id.lygrafico);
            linearLayoutGraf.setVisibility(View.VISIBLE);
            LinearLayout linearLayoutCoeficientes = findViewById(R.id.lycoeficientes);
            linearLayoutCoeficientes.setVisibility(View.GONE);

            float aa;
            float bb;

            String numba = numbera.getText().toString();
            String numbb = numberb.getText().toString();

            // Float.parseFloat throws NumberFormatException on an empty or non-numeric field,
            // which jumps straight to the catch before any series is touched.
            aa = Float.parseFloat(numba);
            bb = Float.parseFloat(numbb);

            TextView textViewfuncaoafim = findViewById(R.id.teste);

            // Root of a*x + b = 0. Float division never throws: a = 0 gives an infinite root, or
            // NaN when b is also 0.
            float cc = -bb / aa;

            // Math.round(float) rounds half up, so 2.5 becomes 3. These rounded magnitudes only
            // size the viewport and never change the plotted values. With a == 0 the root is
            // infinite and the window is sized as for a root at 0.
            O_X = Float.isInfinite(cc) ? 0 : Math.round(cc);
            O_Y = Math.round(bb);


            // xmax and ymax are the rounded magnitudes of the root and the intercept. When a and b
            // are both 0, cc is NaN rather than infinite, and Math.round(NaN) is 0, so xmax is 0
            // then as well. Example: a = 1, b = -2 gives root 2, so xmax = 2 and ymax = 2.
            xmax = Math.abs(Math.round(O_X));
            ymax = Math.abs(Math.round(O_Y));

            // The curve starts at the left edge of the window and advances 0.1 * (xmax + 1) per
            // point, so 500 points always pass the right edge. With xmax = 2 it starts at -6 and
            // reaches about 144, well past maxX = 5.
            double x1 = -2 * (xmax + 1);

            GraphView graph = findViewById(R.id.graficoafim);
            graph.setVisibility(View.VISIBLE);
            graph.removeAllSeries();

            series = new LineGraphSeries<>();

            for (int i = 0; i < 500; i++) {
                x1 += 0.1 * (xmax + 1);
                // GraphView expects appended points in ascending x order, which the fixed positive
                // step keeps. Passing 500 as the limit matches the loop count, so no point is
                // dropped.
                series.appendData(new DataPoint(x1, (aa * x1 + bb)), true, 500);
            }


            // Each axis runs from -2(n + 1) to 2n + 1, with n = ymax for y and xmax for x, so a =
            // 1, b = -2 gives -6 to 5 on both axes. Because |b| is at most ymax + 0.5, the
            // y-intercept falls inside the y range for moderate inputs, and a finite root likewise
            // falls inside the x range.
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(-2 * (ymax + 1));
            graph.getViewport().setMaxY(2 * ymax + 1);

            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(-2 * (xmax + 1));
            graph.getViewport().setMaxX(2 * xmax + 1);

            series.setColor(Color.BLUE);// Gera a cor da linha do gráfico
            series.setThickness(8); // Gera a expessura da linha do gráfico




            // The sign of b picks the text: a positive b gets an explicit '+', a negative b
            // already carries its minus sign, and b = 0 is left out. Example: a = 2, b = -3 gives
            // f(x) = 2.0x -3.0.
            if (bb > 0) {
                textViewfuncaoafim.setText("Função Afim:\n\n" + "f(x) = " + aa + "x " + '+' + " " + bb);

            }

            if (bb < 0) {
                textViewfuncaoafim.setText("Função Afim:\n\n" + "f(x) = " + aa + "x " + bb);
            }

            if (bb == 0) {
                textViewfuncaoafim.setText("Função Afim:\n\n" + "f(x) = " + aa + "x "); // Origem
            }

            // The series of an earlier plot were removed above, so only this function is drawn.
            graph.addSeries(series);

            // Each of these one-point series marks one spot: (0, b) is the y-intercept and (cc, 0)
            // is the root.
            PointsGraphSeries<DataPoint> series2 = new PointsGraphSeries<>(new DataPoint[]{new DataPoint(0, bb)});
            PointsGraphSeries<DataPoint> series3 = new PointsGraphSeries<>(new DataPoint[]{new DataPoint(cc, 0)});

            graph.addSeries(series2);
            graph.addSeries(series3);

            series2.setShape(PointsGraphSeries.Shape.POINT);
            series2.setColor(Color.RED);

            series3.setShape(PointsGraphSeries.Shape.POINT);
            series3.setColor(Color.YELLOW);

            graph.getViewport().setScalable(true); // ATENDER PINCH POINT And ZOOM NO VIEWPORT DO GRÁFICO DE LINHAS RETILÍNEAS
            graph.getViewport().setScalableY(true);


            TextView rx = findViewById(R.id.txraiz);
            TextView ry = findViewById(R.id.txintery);
            LinearLayout lrx = findViewById(R.id.lyresultadoraiz);
            LinearLayout lry = findViewById(R.id.lyresultadoeixoy);
            // Every result row and direction label is hidden before the case checks, so rows from
            // an earlier plot don't linger when the new case shows fewer.
            lrx.setVisibility(View.GONE);
            lry.setVisibility(View.GONE);
            findViewById(R.id.crescente).setVisibility(View.GONE);
            findViewById(R.id.decrescente).setVisibility(View.GONE);

            // The four a/b cases are mutually exclusive. Each shows only its own result rows; the
            // increasing/decreasing label is only shown when a != 0.
            if (aa == 0 && bb != 0) {
                rx.setText("Função Constante! Não possui raiz!");
                ry.setText("Interseção com o eixo y: (0 ;  " + bb + ")");
                lrx.setVisibility(View.VISIBLE);
                lry.setVisibility(View.VISIBLE);
            }
            if (aa == 0 && bb == 0) {
                ry.setText("Função Constante! É o próprio eixo x!");
                lry.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "É o próprio eixo x!", Toast.LENGTH_LONG).show();
            }
            if (aa != 0 && bb == 0) {
                rx.setText("Raiz e interção com o eixo y: mesmo ponto (0 ; 0)");
                lrx.setVisibility(View.VISIBLE);
                TextView crscente = findViewById(R.id.crescente);
                TextView dcrscente = findViewById(R.id.decrescente);

                // a is nonzero in this branch, so the else means a < 0 and the function falls.
                if (aa > 0) {
                    crscente.setVisibility(View.VISIBLE);
                }else{
                    dcrscente.setVisibility(View.VISIBLE);
                }
            }

            if (aa != 0 && bb != 0) {
                rx.setText("Raiz: ponto (" + cc + "  ; 0)");
                ry.setText("Interseção com o eixo y: (0 ;  " + bb + ")");
                lrx.setVisibility(View.VISIBLE);
                lry.setVisibility(View.VISIBLE);
                TextView crscente = findViewById(R.id.crescente);
                TextView dcrscente = findViewById(R.id.decrescente);

                if (aa > 0) {
                    crscente.setVisibility(View.VISIBLE);
                }else{
                    dcrscente.setVisibility(View.VISIBLE);
                }
            }
            

        } catch (NumberFormatException e) {
            // Only parsing can throw this. The panel hidden before parsing is reopened so the
            // values can be corrected.
            LinearLayout ll = findViewById(R.id.lycoeficientes);
            ll.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(),
                    "Informe apenas valores inteiros ou decimais (inclusive negativos) usando 0 quando necessário!", Toast.LENGTH_LONG).show();

        }



    }

    /**
     * Resets the function mode: it restores the heading text, hides the direction labels and
     * result rows, empties both coefficient fields and reopens the coefficient panel for new
     * input.
     */
    public void LimpaAfim(View v){


        LinearLayout llcoeficientes = findViewById(R.id.lycoeficientes);
        LinearLayout lry1 = findViewById(R.id.lyresultadoraiz);
        LinearLayout lry2 = findViewById(R.id.lyresultadoeixoy);

        TextView txFima = findViewById(R.id.teste);
        txFima.setText("Analise uma função:\n");

        TextView crscente = findViewById(R.id.crescente);
        TextView dcrscente = findViewById(R.id.decrescente);

        crscente.setVisibility(View.GONE);
        dcrscente.setVisibility(View.GONE);

        llcoeficientes.setVisibility(View.VISIBLE);
        lry1.setVisibility(View.GONE);
        lry2.setVisibility(View.GONE);



        EditText coefa = findViewById(R.id.edtcoefa);
        EditText coefb = findViewById(R.id.edtcoefb);

        coefa.setText("");
        coefb.setText("");

        GraphView graph = findViewById(R.id.graficoafim);
        // The hidden graph keeps no series.
        graph.removeAllSeries();
        graph.setVisibility(View.GONE);


    }

    /**
     * Same reset as LimpaAfim for the two-point mode, emptying the four coordinate fields and
     * reopening the points panel.
     */
    public void LimpaCoordPontos(View v){

        LinearLayout lypt = findViewById(R.id.lypontos);
        LinearLayout lry1 = findViewById(R.id.lyresultadoraiz);
        LinearLayout lry2 = findViewById(R.id.lyresultadoeixoy);

        TextView funcoescolhida = findViewById(R.id.teste);

        TextView crescente = findViewById(R.id.crescente);
        TextView decrescente = findViewById(R.id.decrescente);

        crescente.setVisibility(View.GONE);
        decrescente.setVisibility(View.GONE);
        funcoescolhida.setText("Analise uma função:\n");
        lypt.setVisibility(View.VISIBLE);
        lry1.setVisibility(View.GONE);
        lry2.setVisibility(View.GONE);



        EditText edx1 = findViewById(R.id.edxpontoA);
        EditText edy1 = findViewById(R.id.edypontoA);
        EditText edx2 = findViewById(R.id.edxpontoB);
        EditText edy2 = findViewById(R.id.edypontoB);


        edx1.setText("");
        edy1.setText("");
        edx2.setText("");
        edy2.setText("");

        GraphView graph = findViewById(R.id.graficoafim);
        // Clears every series, as LimpaAfim does.
        graph.removeAllSeries();
        graph.setVisibility(View.GONE);


    }

    /**
     * Builds the line through A = (Ax, Ay) and B = (Bx, By) and plots it. It picks one of four
     * cases by comparing the raw coordinates: vertical line, coincident points, constant function,
     * or a proper affine function. The points panel is only hidden inside a case, after all four
     * values have parsed, so a parse failure leaves it open with the typed text.
     */
    public void CalculaFuncPontos(View v) {

        try {

            float O_X;
            float O_Y;

            float Ax;
            float Bx;
            float Ay;
            float By;
            float coefa;
            float coefb;

            int xmax;
            int ymax;


            EditText edx1 = findViewById(R.id.edxpontoA);
            EditText edy1 = findViewById(R.id.edypontoA);
            EditText edx2 = findViewById(R.id.edxpontoB);
            EditText edy2 = findViewById(R.id.edypontoB);
            LinearLayout linearLayoutGraf = findViewById(R.id.lygrafico);
            linearLayoutGraf.setVisibility(View.VISIBLE);

            String ax = edx1.getText().toString();
            String bx = edx2.getText().toString();
            String ay = edy1.getText().toString();
            String by = edy2.getText().toString();

            // An empty field makes parseFloat throw, which skips every case below.
            Ax = Float.parseFloat(ax);
            Bx = Float.parseFloat(bx);
            Ay = Float.parseFloat(ay);
            By = Float.parseFloat(by);

            // Slope and intercept come from the two-point form, where b = Ay - a*Ax simplifies to
            // (Ax*By - Bx*Ay)/(Ax - Bx). Example: A = (1, 3), B = (2, 5) gives a = -2/-1 = 2 and b
            // = (5 - 6)/-1 = 1, so f(x) = 2x + 1. When Ax == Bx, both divisions give infinity or
            // NaN without throwing, and the cases below branch on the raw coordinates instead.
            coefa = ((Ay - By) / (Ax - Bx));
            coefb = ((Ax * By - Bx * Ay) / (Ax - Bx));

            TextView txcrescente = findViewById(R.id.crescente);
            TextView txdecrescente = findViewById(R.id.decrescente);


            TextView textViewfuncaoafim = findViewById(R.id.teste);

            // Unlike FazendoGrafico, an infinite root is not mapped to 0 here; the vertical and
            // constant cases recompute xmax from Ax and never read ymax. For A = (1, 3), B = (2,
            // 5), cc = -0.5 rounds half up to 0, so xmax = 0 and ymax = 1.
            float cc = -coefb / coefa;
            O_X = Math.round(cc);
            O_Y = Math.round(coefb);


            xmax = Math.abs(Math.round(O_X));
            ymax = Math.abs(Math.round(O_Y));

            GraphView graph = findViewById(R.id.graficoafim);
            // Each calculation starts from an empty graph, with no result row or direction label.
            graph.removeAllSeries();
            txcrescente.setVisibility(View.GONE);
            txdecrescente.setVisibility(View.GONE);
            findViewById(R.id.lyresultadoraiz).setVisibility(View.GONE);
            findViewById(R.id.lyresultadoeixoy).setVisibility(View.GONE);

            // Fresh series, filled only by a branch that plots a line; the coincident-points case
            // adds none.
            series = new LineGraphSeries<>();



            // Vertical line x = Ax: it is not a function, so only its crossing of the x axis is
            // reported.
            if (Ax == Bx && Ay != By){

                textViewfuncaoafim.setText("Não é Função Afim!\n"+ "Reta Vertical! Corta o eixo x no ponto ( " + Ax+" ; 0)." );
                LinearLayout pts = findViewById(R.id.lypontos);
                graph.setVisibility(View.VISIBLE);
                pts.setVisibility(View.GONE);

                // y starts at -5 and grows by 10*i per step, giving -5, 5, 25, 55 and so on (y =
                // -5 + 5i(i + 1)). The first two points already span the whole y window of -5 to
                // 5, and all points share x = Ax.
                double yPonto = -5;

                for (int i = 0; i < 500; i++) {
                    yPonto += i*10;
                    series.appendData(new DataPoint(Ax, (yPonto)), true, 500);
                }

                // The x window of plus or minus (1.5 * xmax + 1.5) around 0 holds Ax; for example,
                // Ax = 2 gives -4.5 to 4.5.
                xmax = Math.abs(Math.round(Ax));
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setMinY(-5);
                graph.getViewport().setMaxY(5);
                graph.getViewport().setXAxisBoundsManual(true); // 1.5 --> AJeitar as escalas do eixo x e y
                graph.getViewport().setMinX(-(1.5* xmax + 1.5));
                graph.getViewport().setMaxX((1.5* xmax + 1.5));

                series.setColor(Color.BLUE);// Gera a cor da linha do gráfico
                series.setThickness(8); // Gera a expessura da linha do gráfico
                graph.addSeries(series);

                graph.getViewport().setScalable(true); // ATENDER PINCH POINT And ZOOM NO VIEWPORT DO GRÁFICO DE LINHAS RETILÍNEAS
                graph.getViewport().setScalableY(true);

            }
            // Coincident points define no line, so only a warning is shown. The graph stays empty
            // and the points panel stays open.
            if ((Ax == Bx && Ay == By)){
                Toast.makeText(getApplicationContext(), "Informe pontos DIFERENTES!", Toast.LENGTH_LONG).show();
            }


            // Horizontal line y = Ay: the slope is 0, so no root is computed or shown.
            if (Ax != Bx && Ay == By){

                textViewfuncaoafim.setText("  Função Constante!\n"+ "Corta o eixo y no ponto ( 0  ; " + Ay+")!" );
                LinearLayout pts = findViewById(R.id.lypontos);
                graph.setVisibility(View.VISIBLE);
                graph.getViewport().setScrollable(true);
                pts.setVisibility(View.GONE);

                // With m the larger x magnitude, the horizontal line starts at -1.5 * (m + 1), left
                // of both points and of the window, and steps 0.1 * (m + 1), so 500 points reach
                // far past both. For Ax = 3 and Bx = -1 it starts at -6 and steps 0.4 per point.
                double margem = Math.max(Math.abs(Math.round(Ax)), Math.abs(Math.round(Bx))) + 1;
                double xPonto = -1.5 * margem;

                for (int i = 0; i < 500; i++) {
                    xPonto += 0.1 * margem;
                    series.appendData(new DataPoint(xPonto, (Ay)), true, 500);
                }

                // The x window uses only Ax, with the same formula as the vertical case.
                xmax = Math.abs(Math.round(Ax));
                // The y window widens past ±5 only to keep the line in view.
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setMinY(Math.min(-5, -1.5 * Math.abs(Ay)));
                graph.getViewport().setMaxY(Math.max(5, 1.5 * Math.abs(Ay)));
                graph.getViewport().setXAxisBoundsManual(true); // 1.5 --> AJeitar as escalas do eixo x e y
                graph.getViewport().setMinX(-(1.5* xmax + 1.5));
                graph.getViewport().setMaxX((1.5* xmax + 1.5));

                series.setColor(Color.BLUE);// Gera a cor da linha do gráfico
                series.setThickness(8); // Gera a expessura da linha do gráfico
                graph.addSeries(series);

                graph.getViewport().setScalable(true); // ATENDER PINCH POINT And ZOOM NO VIEWPORT DO GRÁFICO DE LINHAS RETILÍNEAS
                graph.getViewport().setScalableY(true);

            }




            // Both coordinates differ here, so the slope is finite and nonzero for ordinary
            // inputs.
            if (Ax != Bx && Ay != By) {

                textViewfuncaoafim.setText("Função Afim:\n\n" + "f(x) = " + coefa + "x " + '+' + " " + coefb);

                graph.setVisibility(View.VISIBLE);

                LinearLayout pts = findViewById(R.id.lypontos);

                pts.setVisibility(View.GONE);


                // Same starting point, step and window formula as FazendoGrafico, so both inputs
                // frame the line alike.
                double x = -2 * (xmax + 1);
                // Mostra se a função é crescente ou decrescente
                if(coefa > 0){
                    txcrescente.setVisibility(View.VISIBLE);
                }else{
                    txdecrescente.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < 500; i++) {
                    x += 0.1 * (xmax + 1);
                    series.appendData(new DataPoint(x, (coefa * x + coefb)), true, 500);
                }


                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setMinY(-2 * (ymax + 1));
                graph.getViewport().setMaxY(2 * ymax + 1);

                graph.getViewport().setXAxisBoundsManual(true);
                graph.getViewport().setMinX(-2 * (xmax + 1));
                graph.getViewport().setMaxX(2 * xmax + 1);

                series.setColor(Color.BLUE);// Gera a cor da linha do gráfico
                series.setThickness(8); // Gera a expessura da linha do gráfico


                // This replaces the text set at the start of the branch; as in FazendoGrafico,
                // only a positive b gets an explicit '+'.
                if (coefb > 0) {
                    textViewfuncaoafim.setText("Função Afim:\n\n" + "f(x) = " + coefa + "x " + '+' + " " + coefb);

                } else {
                    textViewfuncaoafim.setText("Função Afim:\n\n" + "f(x) = " + coefa + "x " + coefb);
                }

                graph.addSeries(series);

                // Same red y-intercept and yellow root markers as in FazendoGrafico.
                PointsGraphSeries<DataPoint> series2 = new PointsGraphSeries<>(new DataPoint[]{new DataPoint(0, coefb)});
                PointsGraphSeries<DataPoint> series3 = new PointsGraphSeries<>(new DataPoint[]{new DataPoint(cc, 0)});

                graph.addSeries(series2);
                graph.addSeries(series3);

                series2.setShape(PointsGraphSeries.Shape.POINT);
                series2.setColor(Color.RED);

                series3.setShape(PointsGraphSeries.Shape.POINT);
                series3.setColor(Color.YELLOW);

                graph.getViewport().setScalable(true); // ATENDER PINCH POINT And ZOOM NO VIEWPORT DO GRÁFICO DE LINHAS RETILÍNEAS
                graph.getViewport().setScalableY(true);



                // The result rows were hidden at the start of this call, so only the rows set
                // below are shown.
                TextView rx = findViewById(R.id.txraiz);
                TextView ry = findViewById(R.id.txintery);
                LinearLayout lrx = findViewById(R.id.lyresultadoraiz);
                LinearLayout lry = findViewById(R.id.lyresultadoeixoy);

                if (coefa == 0 && coefb != 0) {
                    rx.setText("Função Constante! Não possui raiz!");
                    ry.setText("Interseção com o eixo y: (0 ;  " + coefb + ")");
                    lrx.setVisibility(View.VISIBLE);
                    lry.setVisibility(View.VISIBLE);
                }
                if (coefa == 0 && coefb == 0) {
                    ry.setText("Função Constante! É o próprio eixo x!");
                    lry.setVisibility(View.VISIBLE);
                }
                if (coefa != 0 && coefb == 0) {
                    rx.setText("Raiz e interção com o eixo y: mesmo ponto (0 ; 0)");
                    lrx.setVisibility(View.VISIBLE);
                }

                if (coefa != 0 && coefb != 0) {
                    rx.setText("Raiz: ponto (" + cc + "  ; 0)");
                    ry.setText("Interseção com o eixo y: (0 ;  " + coefb + ")");
                    lrx.setVisibility(View.VISIBLE);
                    lry.setVisibility(View.VISIBLE);
                }

            }

        } catch (NumberFormatException e) {
            // Shown for any coordinate that fails to parse; the graph area had already been made
            // visible before parsing.
            Toast.makeText(getApplicationContext(),
                    "Informe TODAS as coordenadas dos pontos, usando 0 quando necessário!", Toast.LENGTH_LONG).show();
        }
    }

}
